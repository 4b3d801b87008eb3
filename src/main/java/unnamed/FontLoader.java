/*
 * Resolves typefaces through a lock-guarded cache placed in front of Android Typeface creation.
 * resolveTypeface shifts the requested weight by the configured amount, builds a TypefaceKey and
 * calls loadTypeface. loadTypeface returns a cacheable hit, evicts an uncacheable one, creates a
 * Typeface outside the lock, and stores the result only when the key is still absent and the
 * result is cacheable. Both locked sections share the dispatcher's lock object and cache.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontLoader implements FontResolver {
    public final EmptyMarker memoryCache;
    public final FontSettings config;
    public final FontDispatcher dispatcher;
    public final FontResolverImpl fontResolver;
    public final Asn1OutputStream typefaceFactory;

    public FontLoader(EmptyMarker memoryCache, FontSettings config) {
        FontDispatcher dispatcher = Defaults2.DEFAULT_SETTINGS;
        FontResolverImpl fontResolver = new FontResolverImpl();
        ScopeElement handler = FontResolverImpl.DEFAULT_HANDLER;
        DispatcherElement defaultDispatcher = DispatcherHolder.DEFAULT;
        handler.getClass();
        ScopeFactory.create(CoroutineSupport.combine(handler, defaultDispatcher).plus(EmptyContextHolder.EMPTY)
                .plus(new JobElement(null)));
        Asn1OutputStream typefaceFactory = new Asn1OutputStream(29);
        this.memoryCache = memoryCache;
        this.config = config;
        this.dispatcher = dispatcher;
        this.fontResolver = fontResolver;
        this.typefaceFactory = typefaceFactory;
        new EntryLoader(21, this);
    }

    public final LoadedTypeface loadTypeface(TypefaceKey typefaceRequest) {
        FontDispatcher dispatcher = this.dispatcher;
        // The first locked pass only reads the cache. A cacheable hit returns at once, and an
        // uncacheable hit is removed so that a new typeface is built below.
        synchronized (((IntConfig) dispatcher.lock)) {
            LoadedTypeface typeface = ((TypefaceCache) dispatcher.cache).get(typefaceRequest);
            if (typeface != null) {
                if (typeface.cacheable) {
                    return typeface;
                } else {
                    TypefaceCache cache = (TypefaceCache) dispatcher.cache;
                    // Removal also takes the cache's own lock, and size is lowered only when
                    // remove actually returned an entry, which keeps the counter in step with the
                    // map.
                    synchronized (cache.lock) {
                        CacheMap entries = cache.entries;
                        entries.getClass();
                        Object removed = entries.map.remove(typefaceRequest);
                        if (removed != null) {
                            cache.size--;
                        }
                    }
                }
            }
        }
        // Creation runs outside both locks, so two threads asking for the same key may each build
        // a typeface. The second locked pass keeps whichever entry was stored first, while each
        // caller still gets its own result.
        LoadedTypeface resolved;
        try {
            this.fontResolver.getClass();
            FontFamilySpec fontFamily = typefaceRequest.fontFamily;
            TypefaceCreator creator = (TypefaceCreator) this.typefaceFactory.target;
            int fontStyle = typefaceRequest.fontStyle;
            ColorPalette fontWeight = typefaceRequest.fontWeight;
            resolved = null;
            // A missing or default family goes through the creator's variant, where 11 selects the
            // legacy path and any other value the default path. A named family uses createNamed.
            // Any other family type leaves resolved null and ends in the exception below.
            if (fontFamily == null || fontFamily instanceof DefaultFontFamily) {
                Typeface typeface;
                switch (creator.variant) {
                    case 11:
                        typeface = TypefaceCreator.createLegacy(null, fontWeight, fontStyle);
                        break;
                    default:
                        typeface = TypefaceCreator.createDefault(null, fontWeight, fontStyle);
                        break;
                }
                resolved = new LoadedTypeface(typeface);
            } else if (fontFamily instanceof NamedFontFamily) {
                resolved = new LoadedTypeface(creator.createNamed((NamedFontFamily) fontFamily, fontWeight, fontStyle));
            }
            if (resolved == null) {
                throw new IllegalStateException("Could not load font");
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized (((IntConfig) dispatcher.lock)) {
            if (((TypefaceCache) dispatcher.cache).get(typefaceRequest) == null) {
                if (resolved.cacheable) {

                    // Add the resolved typeface to the cache
                    ((TypefaceCache) dispatcher.cache).put(typefaceRequest, resolved);

                }

            }
        }
        return resolved;
    }

    @Override
    public final LoadedTypeface resolveTypeface(FontFamilySpec fontFamily, ColorPalette fontWeight, int style, int options) {
        FontSettings config = this.config;
        config.getClass();
        // Both 0 and Integer.MAX_VALUE mean no adjustment. For example, weight 400 with adjustment
        // 300 becomes 700, and 900 with 300 clamps to 1000.
        int i2 = config.weightAdjustment;
        // Shift the requested weight by the configured adjustment, kept within 1..1000
        if (i2 != 0) {
            if (i2 != Integer.MAX_VALUE) {
                fontWeight = new ColorPalette(RangeMath.clampInt(fontWeight.value + i2, 1, 1000));
            }
        }
        this.memoryCache.getClass();
        return loadTypeface(new TypefaceKey(fontFamily, fontWeight, style, options, null));
    }
}
