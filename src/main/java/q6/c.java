package q6;

public interface c {
    int getMask();

    int getValue();
}
