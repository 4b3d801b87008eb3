/*
 * Two-value enum with the constants EditableText and StaticText.
 */
package unnamed;

public enum TextType {
    EditableText,
    StaticText;

    TextType() {}
}
