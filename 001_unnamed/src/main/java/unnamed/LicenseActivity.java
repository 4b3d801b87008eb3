package unnamed;

/**
 * Declares no members; all behavior is inherited from BaseActivity.
 */
public final class LicenseActivity extends BaseActivity {
}
