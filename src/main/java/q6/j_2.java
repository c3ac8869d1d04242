package q6;

/**
 * Declares no members of its own; l reaches i_2 through k_2 and this class.
 */
public class j_2 extends i_2 {
}
