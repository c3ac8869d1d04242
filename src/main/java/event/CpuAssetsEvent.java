package event;

/** A CPU preset was chosen; carries the asset path of its .ini. */
public final class CpuAssetsEvent {
    public final String configPath;

    public CpuAssetsEvent(String configPath) {
        this.configPath = configPath;
    }
}
