/*
 * Builds a fixed list of license entries and the composable functions that show them. LicenseItem
 * joins an entry's files into one text, remembers it across recompositions, and passes it with the
 * entry's title to LicenseSection. Citation reuses LicenseSection with a fixed title and a body
 * built from its callback. Each function runs inside a restart group and skips its body when the
 * change flags show no argument changed. On the way out it stores its arguments in the returned
 * restart scope.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

public abstract class OpenSourceLicenses {
    /**
     * Raw, unparameterized list holding the three LicenseEntry values in the order they are
     * declared below.
     */
    public static final List licenses;

    static {
        LicenseEntry[] entries = new LicenseEntry[]{
                new LicenseEntry(
                        "android_liquid_glass",
                        "AndroidLiquidGlass / Backdrop",
                        "版本 2.0.1 · Apache License 2.0",
                        "https://github.com/Kyant0/AndroidLiquidGlass",
                        CollectionUtils.singletonList("AndroidLiquidGlass-LICENSE.txt")),
                new LicenseEntry(
                        "origin_ui",
                        "OriginUI / Miuix",
                        "Miuix 0.9.4 · Apache License 2.0",
                        "https://github.com/compose-miuix-ui/miuix",
                        CollectionUtils.listOf(new String[]{"OriginUI-NOTICE.txt", "Miuix-LICENSE.txt"})),
                new LicenseEntry(
                        "shizuku",
                        "Shizuku",
                        "Apache License 2.0",
                        "https://github.com/RikkaApps/Shizuku",
                        CollectionUtils.singletonList("Shizuku-LICENSE.txt"))
        };
        licenses = CollectionUtils.listOf(entries);
    }

    public static final void LicenseSection(String title, Action action, ComposableContent content, ComposerHandle composer, int changedFlags) {
        composer.startRestartGroup(460298638);
        // Argument bits already set by the caller are trusted; the rest are compared with the previous composition
        int flags;
        // Each argument has a two-bit slot: 4 means changed and 2 means unchanged. Zero means the
        // caller did not know, so only then is the composer asked.
        if ((changedFlags & 6) == 0) {
            flags = changedFlags | (composer.changed(title) ? 4 : 2);
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changedInstance(action) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= (!composer.changedInstance(content) ? 128 : 256);
        }
        // The body is skipped only when bit 0 is clear and every slot reads unchanged. For
        // example, 2 for the title, 16 for the action and 128 for the content give 146.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            FlowUtils.titledSection(null, CoroutineLauncher.rememberLambda(-1018021800, new ActionUpdate(title, action), composer), null, 0L, CoroutineLauncher.rememberLambda(2059461790, new ContentLambda(
                    content, 0), composer), composer, 24624);
        } else {
            composer.skipToGroupEnd();
        }
        // The block gets the caller's original changedFlags, not the flags computed above.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionUpdate(title, action, content, changedFlags, 10);
        }
    }

    public static final void LicenseItem(LicenseEntry entry, Action action, ComposerHandle composer, int changedFlags) {
        // Throws NullPointerException for a null action before any group is started.
        action.getClass();
        composer.startRestartGroup(14522457);
        // Unlike LicenseSection, this ignores any bits the caller already set and always asks the
        // composer.
        int flags = changedFlags | (composer.changedInstance(entry) ? 4 : 2) | (composer.changedInstance(action) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The joined license text is rebuilt only when the context or the entry changed
            boolean changed = composer.changed(context) | ((flags & 14) != 4 && !composer.changed(entry) ? false : true);
            Object text = composer.rememberedValue();
            // Empty.value marks a slot that has nothing remembered yet, so the first composition
            // always builds the text.
            if (changed || text == Empty.value) {
                text = JoinHelpers.joinToString(entry.files, "\n\n", null, null, new ContextTransform(
                        context, 2), 30);
                composer.updateRememberedValue(text);
            }
            // The action's bits stay in the same slot (0x70), and both content bits are set
            // (0x180), so LicenseSection does not compare the freshly remembered lambda.
            LicenseSection(entry.title, action, CoroutineLauncher.rememberLambda(344506748, new SourceInfoContent(
                    entry, ((String) text), 0), composer), composer, flags & 0x70 | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionUpdate(entry, action, changedFlags, 20);
        }
    }

    public static final void Citation(int changedFlags, Action action, ActionCallback callback, ComposerHandle composer) {
        action.getClass();
        callback.getClass();
        composer.startRestartGroup(-1646343946);
        int flags = changedFlags | (composer.changedInstance(action) ? 4 : 2) | (composer.changedInstance(callback) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            // Shifting by 3 moves the action's bits from slot 4/2 to LicenseSection's 32/16 slot.
            // 0x186 fills the title and content slots so neither is compared.
            LicenseSection("引用", action, CoroutineLauncher.rememberLambda(-776437005, new SettingsPanelContent(
                    callback, 3), composer), composer, flags << 3 & 0x70 | 0x186);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CitationUpdate(action, callback, changedFlags, 3);
        }
    }
}
