// Stand-in for AnyLayer 2.x (not served here): only the members the app calls.
package per.goweii.anylayer;

/** Where a layer opened with AnyLayer.target(view) sits against that view. */
public final class Alignment {

    private Alignment() {
    }

    public enum Direction {
        VERTICAL
    }

    public enum Horizontal {
        CENTER
    }

    public enum Vertical {
        BELOW
    }
}
