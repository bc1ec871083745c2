package params;

/**
 * What an ad screen shows.
 */
public final class AdParams {
}
