package unnamed;

/**
 * R8's outlined string builders; each member hands on to StringBuilder.
 */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String build(String prefix, int value) {
        return prefix + value;
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
