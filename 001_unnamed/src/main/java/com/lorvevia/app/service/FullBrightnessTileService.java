package com.lorvevia.app.service;

import unnamed.AppQsTileService;
import unnamed.BackgroundJobContinuation;
import unnamed.CoroutineLauncher;
import unnamed.TaskCoroutine;

public final class FullBrightnessTileService extends AppQsTileService {
    public boolean brightnessOn;

    @Override
    public final void onClick() {
        super.onClick();
        // The click work runs in a coroutine launched on the inherited scope, not inside the
        // callback itself.
        CoroutineLauncher.launchWithDefaults(this.scope, null, new BackgroundJobContinuation(this, null, 5), 3);
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();
        // Each time the tile starts listening, another coroutine is launched on the same scope.
        CoroutineLauncher.launchWithDefaults(this.scope, null, new TaskCoroutine(this, null, 21), 3);
    }
}
