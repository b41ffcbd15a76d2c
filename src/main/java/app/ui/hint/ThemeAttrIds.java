/*
 * Exposes one public static array of five integer attribute resource ids, shared by every caller.
 */
package app.ui.hint;

public final class ThemeAttrIds
{
    // Attribute resource ids, sorted ascending.
    public static final int[] attrIds = new int[] {
            2130903092,
            2130903093,
            2130903139,
            2130903142,
            2130903309,
    };
}
