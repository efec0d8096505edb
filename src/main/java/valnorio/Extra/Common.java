package valnorio.Extra;

/**
 * Holds the text of the sticky note being edited, so it can be put back into the editor. Kotlin
 * callers use either the field or the static accessors.
 */
public class Common {
    public static String currNotes = "";

    public static String getCurrNotes() {
        return currNotes;
    }

    public static void setCurrNotes(String notes) {
        currNotes = notes;
    }
}
