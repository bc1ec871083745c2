/*
 * Interface without members; LabelFormatter prints one through String.valueOf.
 */
package domain;

public interface FilterProvider {
}
