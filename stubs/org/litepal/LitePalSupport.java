// Stand-in for LitePal's LitePalSupport (org.litepal), which no registry here serves: the base of
// the app's entities, saved through the LitePal stand-in beside it.
package org.litepal;

public class LitePalSupport {
    /** Inserts this object as a new row; true when the row was written. */
    public boolean save() {
        return LitePal.insert(this) != -1;
    }
}
