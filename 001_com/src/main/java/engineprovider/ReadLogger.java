package engineprovider;

/** Where the reading engine writes its log. */
public interface ReadLogger {
    void e(String tag, String info, boolean warn);

    void i(String tag, String info, boolean warn);

    void d(String tag, String info, boolean warn);
}
