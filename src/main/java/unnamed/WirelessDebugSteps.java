package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.focus.FocusRequester;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import androidx.compose.ui.text.AnnotatedString;
import com.lorvevia.app.ui.pages.ConnectionStatusBarKt;

/**
 * (doc)
 */
public final class WirelessDebugSteps implements jn0 {

    public final Context context;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Mode 1. The state holders are passed as MutableState here, but branch 1 casts first, second, fourth
     * and eighth to ur2, so the arguments must be of that type as well.
     */
    public WirelessDebugSteps(Context context, State statusState, State runningState, MutableState manualInputState, State pairingState, ManagedActivityResultLauncher launcher, FocusRequester focus, MutableState codeState, State startState) {
        this.context = context;
        this.first = statusState;
        this.second = runningState;
        this.third = manualInputState;
        this.fourth = pairingState;
        this.fifth = launcher;
        this.sixth = focus;
        this.seventh = codeState;
        this.eighth = startState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        Object unit = kotlin.Unit.INSTANCE;
        // L() returns this marker when nothing has been cached at the current position yet. Every
        // "if (... || x == emptyMarker)" block uses it to build a value on the first pass.
        Object emptyMarker = rz.a;
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
                State statusState = (State) first;
                State runningState = (State) second;
                MutableState manualInputState = (MutableState) third;
                State pairingState = (State) fourth;
                ManagedActivityResultLauncher controller = (ManagedActivityResultLauncher) fifth;
                FocusRequester manager = (FocusRequester) sixth;
                MutableState codeState = (MutableState) seventh;
                State startState = (State) eighth;
                PaddingValues layoutScope2 = (PaddingValues) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                layoutScope2.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer3.changed(layoutScope2) ? 4 : 2;
                }
                if (composer3.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    Modifier columnModifier = c70.O(oq.r(zv.R(ro2.c, layoutScope2), layoutScope2), c70.K(composer3));
                    Arrangement.Vertical arrangement2 = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal alignment2 = Alignment.Companion.getStart();
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement2, alignment2, composer3, 0);
                    int hashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer3, columnModifier);
                    // Opens the outer column; the first of the two p(true) calls at the end closes
                    // it.
                    composer3.startReusableNode();
                    boolean inserting = composer3.getInserting();
                    kotlin.jvm.functions.Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
                    if (inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    Object setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                    ComposerSetter.set(setMeasurePolicy, composer3, measurePolicy);
                    Object setLocalMap = LayoutConstants.SET_LOCAL_MAP;
                    ComposerSetter.set(setLocalMap, composer3, localMap);
                    Integer valueOf3 = hashCode;
                    Object setHash = LayoutConstants.SET_KEY_HASH;
                    ComposerSetter.set(setHash, composer3, valueOf3);
                    Object setModifier = LayoutConstants.SET_MODIFIER;
                    ComposerSetter.set(setModifier, composer3, materialized);
                    Modifier innerModifier = zv.U(ro2.a, 20.0f, 0.0f, 2);
                    MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement2, alignment2, composer3, 0);
                    int hashCode2 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ModifierMaterializer.materialize(composer3, innerModifier);
                    // Opens the padded inner column; the second p(true) at the end closes it.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    ComposerSetter.set(setMeasurePolicy, composer3, measurePolicy2);
                    ComposerSetter.set(setLocalMap, composer3, localMap2);
                    ComposerSetter.set(setHash, composer3, hashCode2);
                    ComposerSetter.set(setModifier, composer3, materialized2);
                    AdbConnectionState status = (AdbConnectionState) statusState.getValue();
                    Context context2 = this.context;
                    boolean contextChanged = composer3.changedInstance(context2);
                    Object statusAction = composer3.rememberedValue();
                    if (contextChanged || statusAction == emptyMarker) {
                        statusAction = new WirelessActivation(context2, 9);
                        composer3.updateRememberedValue(statusAction);
                    }
                    ConnectionStatusBarKt.ConnectionStatusBar(status, (kotlin.jvm.functions.Function0) statusAction, composer3, 0);
                    Modifier modifier = Modifier.Companion;
                    o40.h(composer3, ro2.b(modifier, 16.0f));
                    int sdkInt = Build.VERSION.SDK_INT;
                    boolean permissionGranted;
                    // The runtime notification permission is only checked from API 33. Below that
                    // it counts as granted.
                    if (sdkInt >= 33 && androidx.core.content.ContextCompat.checkSelfPermission(context2, "android.permission.POST_NOTIFICATIONS") != 0) {
                        permissionGranted = false;
                    } else {
                        permissionGranted = true;
                    }
                    NotificationManager systemService = context2.getSystemService(NotificationManager.class);
                    // A missing NotificationManager is treated as notifications enabled.
                    boolean areNotificationsEnabled = systemService != null ? systemService.areNotificationsEnabled() : true;
                    // a channel switched off by the user blocks the pairing notification
                    boolean channelEnabled;
                    if (sdkInt >= 26) {
                        NotificationChannel channel;
                        if (systemService != null) {
                            channel = AndroidCompat.getPairingChannel(systemService);
                        } else {
                            channel = null;
                        }
                        // Channels exist only from API 26. Only a channel found with importance 0
                        // (none) counts as blocked; a missing channel counts as enabled.
                        channelEnabled = !(channel != null && channel.getImportance() == 0);
                    } else {
                        channelEnabled = true;
                    }
                    // All three conditions must hold for the pairing code to be entered from a
                    // notification.
                    boolean canNotify = permissionGranted && areNotificationsEnabled && channelEnabled;
                    // True when manual input is switched on or notifications cannot be shown. For
                    // example, manual off with canNotify true gives false, so step 2 points to the
                    // notification centre.
                    boolean inputInPage = !(!(Boolean) manualInputState.getValue() && canNotify);
                    // Opens a group around the text built below. It must stay paired with
                    // endReplaceGroup() after toAnnotatedString().
                    composer3.startReplaceGroup(-1976505628);
                    AnnotatedString.Builder annotatedTextBuilder = new AnnotatedString.Builder();
                    annotatedTextBuilder.append("此功能使用 Android 无线调试协议来激活高级功能，");
                    annotatedTextBuilder.pushStringAnnotation("URL", "https://video.example/pairing-tutorial/");
                    int styleIndex = annotatedTextBuilder.pushStyle(BatteryPageKit.linkStyle(composer3.consume(StyleKeys.COLORS).accentColor));
                    // The style pop sits in finally so that the push at pushStyle() and the pop stay
                    // balanced even if the append throws.
                    try {
                        annotatedTextBuilder.append("点击这里跳转教程");
                    } finally {
                        annotatedTextBuilder.pop(styleIndex);
                    }
                    // Closes the annotation opened by pushStringAnnotation(), so only the tutorial phrase carries it.
                    annotatedTextBuilder.pop();
                    annotatedTextBuilder.append("。\n");
                    annotatedTextBuilder.append("1. 点击搜索配对服务，跳转开发者选项-无线调试-使用配对码配对设备\n");
                    if (inputInPage) {
                        annotatedTextBuilder.append("2. 返回蓝河工具箱，在当前页面输入配对码\n");
                    } else {
                        annotatedTextBuilder.append("2. 在通知中心输入配对码（也可在当前页面输入）\n");
                    }
                    annotatedTextBuilder.append("3. 返回蓝河工具箱启动服务");
                    AnnotatedString annotatedText = annotatedTextBuilder.toAnnotatedString();
                    composer3.endReplaceGroup();
                    Object textStyle = null;
                    Modifier paddedModifier = PageKit.paddingBottom(PageKit.padding(modifier, 8.0f, 0.0f), 8.0f);
                    // The click handler captures both the text and the context, and is rebuilt
                    // when either changes. The text itself changes with inputInPage.
                    boolean textChanged = composer3.changed(annotatedText) | composer3.changedInstance(context2);
                    Object onTextClick = composer3.rememberedValue();
                    if (textChanged || onTextClick == emptyMarker) {
                        onTextClick = new LinkClickHandler(annotatedText, context2, 2);
                        composer3.updateRememberedValue(onTextClick);
                    }
                    BatteryPageKit.clickableText(annotatedText, paddedModifier, textStyle, false, 0, 0, null, (kotlin.jvm.functions.Function1) onTextClick, composer3, 0);
                    o40.h(composer3, ro2.b(modifier, 16.0f));
                    SectionHeaderComposable.ShowCaption("第一步：配对设备", null, 0.0f, composer3, 390, 2);
                    // Receives both inputInPage and canNotify: the code is entered here or in the notification.
                    SectionHeaderComposable.ShowIconBox(null, CoroutineLauncher.composableLambda(-561255379, new PairingScreenContent(inputInPage, pairingState, context2, canNotify, permissionGranted, controller, manualInputState, manager, codeState), composer3), composer3, 384, 3);
                    o40.h(composer3, ro2.b(modifier, 16.0f));
                    SectionHeaderComposable.ShowCaption("第二步：启动服务", null, 0.0f, composer3, 390, 2);
                    SectionHeaderComposable.ShowIconBox(null, CoroutineLauncher.composableLambda(1396197206, new StartServiceContent(context2, statusState, runningState, startState, 6), composer3), composer3, 384, 3);
                    o40.h(composer3, ro2.b(modifier, 16.0f));
                    SectionHeaderComposable.ShowIconBox(null, CoroutineLauncher.composableLambda(-1609315437, new NotesCardContent(), composer3), composer3, 384, 3);
                    o40.h(composer3, ro2.b(modifier, 32.0f));
                    State preservePortState = SnapshotStateKt.collectAsState(WirelessAdbManager.INSTANCE.getPreservePortEnabled(), null, composer3, 0, 1);
                    State customPortState = SnapshotStateKt.collectAsState(WirelessAdbManager.getCustomPort(), null, composer3, 0, 1);
                    State autoRestoreState = SnapshotStateKt.collectAsState(WirelessAdbManager.getAutoRestoreEnabled(), null, composer3, 0, 1);
                    SectionHeaderComposable.ShowCaption("高级设置", null, 0.0f, composer3, 390, 2);
                    SectionHeaderComposable.ShowIconBox(null, CoroutineLauncher.composableLambda(860283156, new AdvancedSettingsContent((Object) preservePortState, (Object) customPortState, (Object) autoRestoreState, 9), composer3), composer3, 384, 3);
                    o40.h(composer3, ro2.b(modifier, 32.0f));
                    // Closes the inner column.
                    composer3.endNode();
                    // Closes the outer column.
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
    }
}
