// Stand-in for the measurement flag definitions (obfuscated name H_2).
package M0;

public final class H_2 {
    public static final String R0 = "measurement.sgtm.batches_available_receiver";
    public static final String W0 = "measurement.triggers_available_receiver";
}
