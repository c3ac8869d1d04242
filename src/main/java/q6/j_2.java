package q6;

/**
 * Declares no members of its own; StringToInt reaches it through k_2.
 */
public class j_2 {
}
