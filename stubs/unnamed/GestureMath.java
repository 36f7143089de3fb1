package unnamed;

/**
 * Stand-in for the Baidu map's gesture geometry (not available here), in map coordinates (y grows
 * upwards). A vector also stands for the point it leads to from the origin.
 */
public final class GestureMath {
    public static final Line HORIZONTAL = new Line(new Vector(0, 0), new Vector(1, 0));
    public static final Line DOWNWARD = new Line(new Vector(0, 0), new Vector(0, -1));
    public static final Line UPWARD = new Line(new Vector(0, 0), new Vector(0, 1));

    private GestureMath() {
    }

    public static final class Vector {
        public final double x;
        public final double y;

        public Vector(double x, double y) {
            this.x = x;
            this.y = y;
        }

        /** The signed angle, in degrees from -180 to 180, that turns a onto b. */
        public static double angleBetween(Vector a, Vector b) {
            return Math.toDegrees(Math.atan2(a.x * b.y - a.y * b.x, a.x * b.x + a.y * b.y));
        }
    }

    public static final class Line {
        public final Vector start;
        public final Vector end;

        public Line(Vector start, Vector end) {
            this.start = start;
            this.end = end;
        }

        public Vector toVector() {
            return new Vector(end.x - start.x, end.y - start.y);
        }
    }
}
