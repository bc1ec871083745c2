package stats;

public final class Stats {

    public static int value;
}
