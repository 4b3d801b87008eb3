package unnamed;

/**
 * Declares no members; all behavior is inherited from ComponentActivity.
 */
public final class LicenseActivity extends androidx.activity.ComponentActivity {
}
