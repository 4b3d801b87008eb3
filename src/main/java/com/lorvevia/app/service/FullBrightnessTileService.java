package com.lorvevia.app.service;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.AppQsTileService;
import unnamed.BackgroundJobContinuation;
import unnamed.TaskCoroutine;

public final class FullBrightnessTileService extends AppQsTileService {
    public boolean brightnessOn;

    @Override
    public final void onClick() {
        super.onClick();
        // The click work runs in a coroutine launched on the inherited scope, not inside the
        // callback itself.
        BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundJobContinuation(this, null, 5));
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();
        // Each time the tile starts listening, another coroutine is launched on the same scope.
        BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskCoroutine(this, null, 21));
    }
}
