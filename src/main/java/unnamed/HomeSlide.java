package unnamed;

/** A hero slide of the home screen (op o.s). */
public record HomeSlide(String imageUrl, String videoUrl, String appLogoUrl, String contentLogoUrl, String title, String subtitle) implements DisplayItem {
    /** A slide is told apart by its title (FetchCoroutine's swap). */
    @Override
    public String getKey() {
        return title;
    }
}
