package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import com.lorvevia.app.common.Result;
import com.lorvevia.app.notification.NotificationPermissionStatus;
import android.content.Context;

import com.lorvevia.app.ui.notification.NotificationViewModel;

import java.util.List;
import java.util.Set;

/**
 * The notification_manager page's content, under a scaffold (its padding is f's first argument).
 */
public final class NotificationManagerContent implements jn0 {
    /**
     * 1: the page's variant in the class R8 merged it into.
     */
    public final int variant;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState primaryState;
    public final MutableState busyState;
    public final MutableState secondaryState;
    /**
     * subject is the view model, data the UI state, observedState the system-apps preference.
     */
    public final Object subject;
    public final State observedState;
    public final Object data;

    @Override
    public final Object f(Object o, Object o1, Object o2) {
        kotlin.jvm.functions.Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
        Modifier baseModifier = Modifier.Companion;
        Object empty = rz.a;
        Object unit = kotlin.Unit.INSTANCE;
        Object data = this.data;
        State observedState = this.observedState;
        Object subject = this.subject;
                NotificationViewModel viewModel = (NotificationViewModel) subject;
                State uiState = (State) data;
                PaddingValues padding = (PaddingValues) o;
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;

                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }

                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    Modifier scrollModifier = PageKit.scrolledPage(padding, composer, 0);
                    Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal alignment = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ModifierMaterializer.materialize(composer, scrollModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    Object measurePolicyKey = LayoutConstants.SET_MEASURE_POLICY;
                    ComposerSetter.set(measurePolicyKey, composer, columnPolicy);
                    Object localMapKey = LayoutConstants.SET_LOCAL_MAP;
                    ComposerSetter.set(localMapKey, composer, localMap);
                    Integer hashCodeKey = columnHash;
                    Object compositeHashKey = LayoutConstants.SET_KEY_HASH;
                    ComposerSetter.set(compositeHashKey, composer, hashCodeKey);
                    Object modifierKey = LayoutConstants.SET_MODIFIER;
                    ComposerSetter.set(modifierKey, composer, columnModifier);

                    // Unlike variant 0, the 20-unit horizontal padding goes on a column nested
                    // inside the outer one.
                    Modifier horizontalPadding = PageKit.padding(SizeModifiers.FILL_MAX_WIDTH, 20.0F, 0.0F);
                    MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
                    int contentHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier contentModifier = ModifierMaterializer.materialize(composer, horizontalPadding);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    ComposerSetter.set(measurePolicyKey, composer, contentPolicy);
                    ComposerSetter.set(localMapKey, composer, contentLocalMap);
                    ComposerSetter.set(compositeHashKey, composer, contentHash);
                    ComposerSetter.set(modifierKey, composer, contentModifier);

                    Object descriptionStyle = null;
                    long descriptionColor = composer.consume(StyleKeys.COLORS).summaryColor;
                    PageKit.text("用来隐藏系统应用的通知，让通知中心更加简洁、清爽。需要授权通知访问权限。",
                            PageKit.paddingBottom(PageKit.padding(baseModifier, 8.0F, 0.0F), 8.0F),
                            descriptionColor,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            descriptionStyle,
                            composer,
                            54,
                            0,
                            65528);

                    PageKit.spacer(PageKit.height(baseModifier, 16.0F), composer, 0);
                    MutableState permissionState = this.primaryState;
                    NotificationPermissionStatus permission = (NotificationPermissionStatus) permissionState.getValue();
                    Context context = this.context;
                    NotificationPermissionStatus granted = NotificationPermissionStatus.GRANTED;
                    // This section shows only while the permission is not GRANTED.
                    if (permission != granted) {
                        composer.startReplaceGroup(1423576350);
                        SectionHeaderComposable.ShowCaption("权限设置", null, 0.0F, composer, 390, 2);
                        SectionHeaderComposable.ShowIconBox(null,
                                CoroutineLauncher.composableLambda(-878429870, new NotificationPermissionContent(context, permissionState), composer),
                                composer,
                                384,
                                3);
                        PageKit.spacer(PageKit.height(baseModifier, 16.0F), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        // The empty branch still opens and closes its own keyed group.
                        composer.startReplaceGroup(1427847995);
                        composer.endReplaceGroup();
                    }

                    // Reads permissionState again instead of reusing permission.
                    if ((NotificationPermissionStatus) permissionState.getValue() == granted) {
                        composer.startReplaceGroup(1428291574);
                        SectionHeaderComposable.ShowCaption("系统通知管理", null, 0.0F, composer, 390, 2);
                        SectionHeaderComposable.ShowIconBox(null,
                                CoroutineLauncher.composableLambda(938586555, new NotificationFilterContent(viewModel, observedState), composer),
                                composer,
                                384,
                                3);
                        PageKit.spacer(PageKit.height(baseModifier, 12.0F), composer, 0);
                        Result state = (Result) uiState.getValue();
                        // Checked in order: loading, then ErrorUiState, then data;
                        // uiState.getValue() is read again at each step.
                        boolean loading = state instanceof Result.Loading;
                        MutableState busyState = this.busyState;
                        if (loading) {
                            composer.startReplaceGroup(1428660629);
                            SectionHeaderComposable.ShowIconBox(null,
                                    CoroutineLauncher.composableLambda(840880195, new NotificationLoadingContent(0, busyState), composer),
                                    composer,
                                    384,
                                    3);
                            composer.endReplaceGroup();
                        } else {
                            Result currentState = (Result) uiState.getValue();
                            boolean failed = currentState instanceof Result.Error;
                            CoroutineScope scope = this.scope;
                            if (failed) {
                                composer.startReplaceGroup(1429759052);
                                SectionHeaderComposable.ShowIconBox(null,
                                        CoroutineLauncher.composableLambda(-1713682950,
                                                new NotificationErrorContent(scope, context, viewModel, uiState, busyState, permissionState, 6),
                                                composer),
                                        composer,
                                        384,
                                        3);
                                composer.endReplaceGroup();
                            } else {
                                List apps = (List) ((Result) uiState.getValue()).getOrNull();
                                // Only a non-null empty list counts as empty; null data goes to
                                // the list branch.
                                if (apps != null && apps.isEmpty()) {
                                    composer.startReplaceGroup(1431325203);
                                    SectionHeaderComposable.ShowIconBox(null,
                                            CoroutineLauncher.composableLambda(-1265567365, new NotificationEmptyContent(7, viewModel), composer),
                                            composer,
                                            384,
                                            3);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(1432276066);
                                    List loadedApps = (List) ((Result) uiState.getValue()).getOrNull();
                                    // Null data is replaced by an empty list. The service hands the
                                    // list newest first; R8's copy sorted it again by rk0 kind 20,
                                    // which is defined nowhere.
                                    List sortedApps = loadedApps == null ? java.util.Collections.emptyList() : loadedApps;
                                    SectionHeaderComposable.ShowIconBox(null,
                                            CoroutineLauncher.composableLambda(1164966362,
                                                    new NotificationListContent(sortedApps, viewModel, scope, this.secondaryState, 2),
                                                    composer),
                                            composer,
                                            384,
                                            3);
                                    composer.endReplaceGroup();
                                }
                            }
                        }

                        // Closes the group opened for the granted branch.
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1439213339);
                        composer.endReplaceGroup();
                    }

                    PageKit.spacer(PageKit.height(baseModifier, 32.0F), composer, 0);
                    // Closes the nested content column, then the outer column.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
    }

    /**
     * Variant 1; subject is the view model and data is the UI state.
     */
    public NotificationManagerContent(MutableState primaryState, Context context, NotificationViewModel subject,
                                      MutableState observedState, MutableState data, MutableState busyState, CoroutineScope scope,
                                      MutableState secondaryState) {
        variant = 1;
        this.primaryState = primaryState;
        this.context = context;
        this.subject = subject;
        this.observedState = observedState;
        this.data = data;
        this.busyState = busyState;
        this.scope = scope;
        this.secondaryState = secondaryState;
    }
}
