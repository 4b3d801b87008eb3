/*
 * Builds the advanced-features settings section as composable UI and ties four feature toggles to
 * a view model. AdvancedFeaturesSection remembers a coroutine scope, a context-bound callback, a
 * guardian flag loaded from shared preferences and four dialog flags. It then emits a padded
 * column holding a caption and an icon box, and the icon box's content lambda receives all of
 * those values. Each toggle goes through a holder that pairs the view model with a FeatureKey, and
 * the getters and setters here read and write such holders by indexing featureProperties.
 * FeatureSwitchItem and BoostLabel are separate composables; BoostLabel measures the text "ULTRA"
 * through a layout cache before drawing it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AdvancedFeatures {
    /**
     * Property descriptors passed to delegate get and set. Index 0 names monsterPlusModeEnabled, 1
     * monsterPlusUltraModeEnabled, 2 forceDirectChargingEnabled and 3 touchEnhancementEnabled, so
     * the accessors below depend on this order staying fixed.
     */
    public static final KProperty[] featureProperties;

    static {
        KProperty[] p = new KProperty[4];
        p[0] = new ReflectionStub(AdvancedFeatures.class, "monsterPlusModeEnabled", "<v#0>");
        p[1] = new ReflectionStub(AdvancedFeatures.class, "monsterPlusUltraModeEnabled", "<v#1>");
        p[2] = new ReflectionStub(AdvancedFeatures.class, "forceDirectChargingEnabled", "<v#2>");
        p[3] = new ReflectionStub(AdvancedFeatures.class, "touchEnhancementEnabled", "<v#3>");
        featureProperties = p;
    }

    public static final void AdvancedFeaturesSection(Modifier2 modifier, AdvancedFeaturesViewModel advancedFeaturesViewModel, Action action, Action action2, Action action3, Composer composer, int i) {
        composer.startRestartGroup(-1947900969);
        // The change flags are the caller's bits plus 6, plus 32 if the view model instance
        // changed since the last composition or 16 if not; only the view model gets its own change
        // check here.
        int i3 = i | 6 | (composer.changedInstance(advancedFeaturesViewModel) ? 32 : 16);
        Modifier2 resultModifier;
        // The body runs unless the flag bits under mask 0x2493 equal exactly 9362; otherwise the
        // composer skips to the group end and keeps what was emitted before.
        if (composer.shouldExecute(i3 & 1, (i3 & 0x2493) != 9362)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // Each rememberedValue call reads the next slot, so these remember blocks must keep
            // their order across recompositions; the EMPTY marker means the slot is new and is
            // filled here.
            Object scopeValue = composer.rememberedValue();
            EmptyMarker empty = Companion.EMPTY;
            if (scopeValue == empty) {
                scopeValue = LayoutComposables.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            boolean contextChanged = composer.changedInstance(context);
            Object l = composer.rememberedValue();
            // The callback captures context and action3, but it is rebuilt only on first
            // composition or when the context instance changes.
            if (contextChanged || l == empty) {
                l = new MultiCaseLambda(14, context, action3);
                composer.updateRememberedValue(l);
            }
            SuspendFunction featureCallback = (SuspendFunction) l;
            // These holders are created anew on every run of the body, each binding the view model
            // to one FeatureKey; MONSTER_MAX backs the ultra toggle.
            MultiRoleHolder monsterPlusDelegate = new MultiRoleHolder(3, advancedFeaturesViewModel, FeatureKey.MONSTER_PLUS);
            MultiRoleHolder monsterPlusUltraDelegate = new MultiRoleHolder(3, advancedFeaturesViewModel, FeatureKey.MONSTER_MAX);
            MultiRoleHolder forceDirectChargingDelegate = new MultiRoleHolder(3, advancedFeaturesViewModel, FeatureKey.DIRECT_CHARGING);
            MultiRoleHolder touchEnhancementDelegate = new MultiRoleHolder(3, advancedFeaturesViewModel, FeatureKey.TOUCH_ENHANCEMENT);
            Object l2 = composer.rememberedValue();
            // The preference is read only when this slot is first filled; later recompositions
            // keep the remembered state, so later writes to the preference are not picked up here.
            if (l2 == empty) {
                // Reads the persisted guardian flag; any failure leaves it disabled.
                boolean guardianEnabled = false;
                try {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("advanced_features", 0);
                    guardianEnabled = sharedPreferences.getBoolean("function_guardian_enabled", false);
                } catch (Exception e) {
                }
                l2 = Delay.stateOf(guardianEnabled);
                composer.updateRememberedValue(l2);
            }
            MutableState isFunctionGuardianEnabled = (MutableState) l2;
            Object l3 = composer.rememberedValue();
            // Four flags that each start false and are kept across recompositions; SettingsContent
            // receives the state objects themselves, not their current values.
            if (l3 == empty) {
                l3 = Delay.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(l3);
            }
            MutableState showProDialog = (MutableState) l3;
            Object l4 = composer.rememberedValue();
            if (l4 == empty) {
                l4 = Delay.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(l4);
            }
            MutableState showLiteDialog = (MutableState) l4;
            Object l5 = composer.rememberedValue();
            if (l5 == empty) {
                l5 = Delay.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(l5);
            }
            MutableState showMaxDialog = (MutableState) l5;
            Object l6 = composer.rememberedValue();
            if (l6 == empty) {
                l6 = Delay.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(l6);
            }
            MutableState showTouchBoostDialog = (MutableState) l6;
            FillModifier fillModifier = Modifiers.fillWidth;
            Modifier2 paddedModifier = PaddingModifiers.symmetric(fillModifier, 20.0f, 0.0f, 2);
            // Column measure policy built from the vertical arrangement and start alignment,
            // applied to the padded full-width modifier rather than the modifier parameter.
            MeasurePolicy measurePolicy = MeasureUtil.column(BrushFactory.verticalArrangement, NetworkHolder.startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentMap currentLocals = composer.currentLocals();
            Modifier2 materializedModifier = ComposedModifier.materialize(composer, paddedModifier);
            composer.startReusableNode();
            // A fresh layout node is created on first insertion and the existing one is reused on
            // recomposition; the setters below then push the measure policy, locals, key hash and
            // modifier onto it.
            if (composer.inserting) {
                composer.createNode(NodeFactories.create);
            } else {
                composer.useNode();
            }
            ComposerSetter.update(NetworkHolder.setMeasurePolicy, composer, measurePolicy);
            ComposerSetter.update(NetworkHolder.setLocals, composer, currentLocals);
            Integer hash = keyHash;
            ComposerSetter.update(NetworkHolder.setKeyHash, composer, hash);
            ComposerSetter.applyPending(composer);
            ComposerSetter.update(NetworkHolder.setModifier, composer, materializedModifier);
            DialogComposables.ShowCaption("游戏增强", null, 0.0f, composer, 390, 2);
            // The content lambda receives the callback, scope, context, view model, all four
            // holders, the two actions and all five states.
            DialogComposables.ShowIconBox(fillModifier, ComposableLambdas.lambda(-1971706745, new SettingsContent(featureCallback, coroutineScope, context, advancedFeaturesViewModel, touchEnhancementDelegate, forceDirectChargingDelegate, action, action2, monsterPlusDelegate, monsterPlusUltraDelegate, showProDialog, showLiteDialog, isFunctionGuardianEnabled, showMaxDialog, showTouchBoostDialog), composer), composer, 390, 2);
            // Closes the node opened by startReusableNode.
            composer.end(true);
            // After the body runs, the restarter is handed the blank modifier; when the body is
            // skipped, it keeps the caller's modifier.
            resultModifier = BlankModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // A non-null restart scope gets an updater that reruns this function with the same
        // arguments and the original flags i.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new SectionRestarter(resultModifier, advancedFeaturesViewModel, action, action2, action3, i);
        }
    }

    /**
     * Reads descriptor 0 from the delegate and unboxes it, so a null value would throw on
     * unboxing.
     */
    public static final boolean isMonsterPlusModeEnabled(StateDelegate delegate) {
        return (Boolean) delegate.get(featureProperties[0]);
    }

    public static final boolean isMonsterPlusUltraModeEnabled(StateDelegate delegate) {
        return (Boolean) delegate.get(featureProperties[1]);
    }

    /**
     * Draws one feature item: z picks the highlighted or the default colors, and a content layer
     * sized 100 hosts GaugeContent with action, z2, the colors, z, i and str.
     */
    public static final void FeatureSwitchItem(String str, int i, boolean z, boolean z2, Action action, Modifier2 modifier2, Composer composer, int i2) {
        composer.startRestartGroup(-582970640);
        int i10 = i2 | (composer.changedInt(i) ? 32 : 16) | (composer.changedBoolean(z) ? 256 : 128) | (composer.changedBoolean(z2) ? 2048 : 1024) | (composer.changedInstance(action) ? 16384 : 8192)
                | (composer.changedObject(modifier2) ? 131072 : 65536);
        // The body is skipped when the masked change bits equal 74898; str has no change bit of
        // its own in i10.
        if (composer.shouldExecute(i10 & 1, (0x12493 & i10) != 74898)) {
            ItemColors colors;
            if (z) {
                // Each color branch has its own replace group key, so flipping z swaps the group
                // instead of reusing the other branch's slots.
                composer.startReplaceGroup(-1889028763);
                colors = MathUtils.highlightedColors(0L, composer, 15);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1889026457);
                colors = MathUtils.defaultColors(0L, 0L, composer, 15);
                composer.end(false);
            }
            LayoutComposables.contentLayer(Modifiers.sized(modifier2, 100.0f), null, ComposableLambdas.lambda(-1431517990, new GaugeContent(action, z2, colors, z, i, str), composer), composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new SwitchItemRestarter(str, i, z, z2, action, modifier2, i2);
        }
    }

    /**
     * Measures the word ULTRA with a derived style, then places it in a padded wrap-content layer
     * that receives the measured width and the long j.
     */
    public static final void BoostLabel(long j, Composer composer, int i) {
        composer.startRestartGroup(-1195255277);
        int changed = (composer.changedLong(j) ? 4 : 2) | i;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Brush baseStyle = ((Style) composer.consume(StyleKeys.localStyle)).text;
            long smallSize = TextUnits.sp(8);
            long largeSize = TextUnits.sp(10);
            Brush style = Brush.copy(baseStyle, 0L, smallSize, ColorPalette.emphasis, 0, largeSize, 16646137);
            FontResolver fontResolver = (FontResolver) composer.consume(LocalKeys.fontResolver);
            LocalKey densityKey = LocalKeys.density;
            DensityScope density = (DensityScope) composer.consume(densityKey);
            LayoutDirection direction = (LayoutDirection) composer.consume(LocalKeys.layoutDirection);
            // The measurement resources are rebuilt when the font resolver, density or layout
            // direction changes; changedInt(8) compares a constant.
            boolean inputsChanged = composer.changedObject(fontResolver) | composer.changedObject(density) | composer.changedInt(direction.ordinal());
            boolean anyChanged = composer.changedInt(8) | inputsChanged;
            Object l = composer.rememberedValue();
            EmptyMarker empty = Companion.EMPTY;
            if (anyChanged || l == empty) {
                l = new ResourceHolder(fontResolver, density, direction);
                composer.updateRememberedValue(l);
            }
            ResourceHolder resourceHolder = (ResourceHolder) l;
            long constraints = ConstraintsUtils.create(0, 0, 0, 0, 15);
            LayoutDirection config = resourceHolder.config;
            DensityScope loader = resourceHolder.loader;
            FontResolver dispatcher = resourceHolder.dispatcher;
            AnnotatedText annotatedString = new AnnotatedText("ULTRA");
            ViewModelLazy cache = resourceHolder.cache;
            EmptyList spans = EmptyList.INSTANCE;
            TextLayoutInput key = new TextLayoutInput(annotatedString, style, spans, Integer.MAX_VALUE, true, 1, loader, config, dispatcher, constraints);
            // Reuses a cached layout when the key matches and its fonts are still valid.
            CachedLayout cached;
            // Lookup order: a multi-entry node when cache.first is set, otherwise the single
            // lastKey/lastLayout pair. A missing cache, a key mismatch or stale fonts all count as
            // a miss.
            lookup: {
                if (cache != null) {
                    CacheKey cacheKey = new CacheKey(key);
                    CacheNode node = (CacheNode) cache.first;
                    if (node != null) {
                        cached = (CachedLayout) node.get(cacheKey);
                    } else {
                        if (!ComposeUtils.objectsEqual((CacheKey) cache.lastKey, cacheKey)) {
                            cached = null;
                            break lookup;
                        }
                        cached = (CachedLayout) cache.lastLayout;
                    }
                    if (cached == null || cached.paragraph.intrinsics.hasStaleFonts()) {
                        cached = null;
                    }
                } else {
                    cached = null;
                }
            }
            CachedLayout layout;
            // On a hit the paragraph is reused, but its size is recomputed and constrained again.
            if (cached != null) {
                ParagraphLayout paragraph = cached.paragraph;
                int width = (int) (float) Math.ceil(paragraph.width);
                // The size packs width into the high 32 bits and height into the low 32 bits after
                // ceiling. For example, a 29.2 by 12 paragraph packs to (30 << 32) | 12 before it
                // is constrained.
                long size = ConstraintsUtils.constrain(constraints, (int) (float) Math.ceil(paragraph.height) & 0xffffffffL | (long) width << 32);
                layout = new CachedLayout(key, paragraph, size);
            } else {
                Brush resolvedStyle = StyleResolver.resolve(style, config);
                TextIntrinsics intrinsics = new TextIntrinsics(annotatedString, loader, dispatcher, resolvedStyle, spans, true);
                int minWidth = ConstraintsInfo.minWidth(constraints);
                int maxWidth;
                if (ConstraintsInfo.hasBoundedWidth(constraints)) {
                    maxWidth = ConstraintsInfo.maxWidth(constraints);
                } else {
                    maxWidth = Integer.MAX_VALUE;
                }
                // When the min and max widths differ, the ceiled intrinsic max width is clamped
                // into that range, so 40 with a range of 0..30 gives 30; equal bounds use the max
                // directly.
                long paragraphConstraints = StreamUtils.constraints(0, minWidth != maxWidth ? MathUtils.clamp((int) (float) Math.ceil(intrinsics.maxWidth()), minWidth, maxWidth) : maxWidth, 0, ConstraintsInfo.maxHeight(constraints));
                ParagraphLayout paragraph = new ParagraphLayout(intrinsics, paragraphConstraints, Integer.MAX_VALUE, 1);
                int width = (int) (float) Math.ceil(paragraph.width);
                long size = ConstraintsUtils.constrain(constraints, (int) (float) Math.ceil(paragraph.height) & 0xffffffffL | (long) width << 32);
                layout = new CachedLayout(key, paragraph, size);
                // Stores the new layout in the same kind of slot the lookup reads, so the next
                // call with an equal key can hit.
                if (cache != null) {
                    CacheNode node = (CacheNode) cache.first;
                    if (node != null) {
                        node.put(new CacheKey(key), layout);
                    } else {
                        cache.lastKey = new CacheKey(key);
                        cache.lastLayout = layout;
                    }
                }
            }
            // Shifting right by 32 recovers the packed width.
            int labelWidth = (int) (layout.size >> 32);
            DensityScope density2 = (DensityScope) composer.consume(densityKey);
            Modifier2 wrapContent = Modifiers.wrapContent;
            Object l3 = composer.rememberedValue();
            // The placement callback is remembered once, so the node element gets the same
            // instance on every recomposition.
            if (l3 == empty) {
                l3 = new IndexedLambda(16);
                composer.updateRememberedValue(l3);
            }
            SuspendFunction onPlaced = (SuspendFunction) l3;
            AtomicInteger counter = SemanticsIds.counter;
            LayoutComposables.contentLayer(PaddingModifiers.all(wrapContent.then(new NodeElement(onPlaced)), 6.0f), null, ComposableLambdas.lambda(-1508140311, new UltraLabelContentLambda(density2, labelWidth, j, style), composer), composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new BoostLabelUpdate(i, j);
        }
    }

    /**
     * Writes through descriptor 0; the ultra setter below uses descriptor 1 the same way.
     */
    public static final void setMonsterPlusModeEnabled(MultiRoleHolder delegate, boolean value) {
        delegate.set(featureProperties[0], value);
    }

    public static final void setMonsterPlusUltraModeEnabled(MultiRoleHolder delegate, boolean value) {
        delegate.set(featureProperties[1], value);
    }
}
