package q6;

/**
 * Declares no members of its own; l reaches it through k_2.
 */
public class j_2 {
}
