package unnamed;

/** A hero slide of the home screen (op o.s). */
public record HomeSlide(String imageUrl, String videoUrl, String appLogoUrl, String contentLogoUrl, String title, String subtitle) {
}
