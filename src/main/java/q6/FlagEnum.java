/*
 * Contract for types that report two ints through getters, one called mask and one called value.
 */
package q6;

public interface FlagEnum {
    int getMask();

    int getValue();
}
