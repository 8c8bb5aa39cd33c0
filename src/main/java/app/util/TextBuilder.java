package app.util;

public class TextBuilder {
    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }
}
