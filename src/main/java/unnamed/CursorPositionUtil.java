/*
 * Derives cursor position checks and relative moves from a DataCursor's getCount, getPosition and
 * moveToPosition alone, treating -1 as before the first row and the count as after the last. Every
 * move is an absolute moveToPosition call, so range handling is left to the cursor.
 */
package unnamed;

public final class CursorPositionUtil {

    public static boolean isAfterLast(DataCursor cursor) {
        int count = cursor.getCount();
        // An empty cursor counts as both after last and before first, whatever position it
        // reports.
        if (count == 0) {
            return true;
        } else {
            return (cursor.getPosition() == cursor.getCount());
        }
    }

    public static boolean isBeforeFirst(DataCursor cursor) {
        int count = cursor.getCount();
        if (count == 0) {
            return true;
        } else {
            return (cursor.getPosition() == -1);
        }
    }

    public static boolean isFirst(DataCursor cursor) {
        return (cursor.getPosition() == 0 && cursor.getCount() != 0);
    }

    public static boolean isLast(DataCursor cursor) {
        int count = cursor.getCount();
        // The count != 0 test stops an empty cursor at position -1 from matching count - 1, which
        // is also -1.
        return (cursor.getPosition() == (count - 1) && count != 0);
    }

    public static boolean moveToFirst(DataCursor cursor) {
        return cursor.moveToPosition(0);
    }

    public static boolean moveToLast(DataCursor cursor) {
        return cursor.moveToPosition(cursor.getCount() - 1);
    }

    public static boolean moveToNext(DataCursor cursor) {
        return cursor.moveToPosition(cursor.getPosition() + 1);
    }

    public static boolean moveToPrevious(DataCursor cursor) {
        return cursor.moveToPosition(cursor.getPosition() - 1);
    }
}
