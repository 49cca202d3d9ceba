package unnamed;

/** Replaces ui-text's TextForegroundStyle (internal): b() alpha, e() packed color, h() brush. */
public interface wg {
    float b();

    long e();

    qq h();
}
