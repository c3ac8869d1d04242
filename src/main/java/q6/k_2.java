package q6;

/**
 * Declares no members of its own; it only links StringToInt to j_2.
 */
public class k_2 extends j_2 {

}
