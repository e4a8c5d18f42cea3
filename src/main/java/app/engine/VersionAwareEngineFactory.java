package app.engine;

import app.engine.base.BaseEngineFactory;
import app.engine.core.Engine;
import app.engine.core.FallbackEngine;
import app.engine.platform.PlatformEngine;

/**
 * Chooses the engine implementation from the running platform version.
 */
public class VersionAwareEngineFactory extends BaseEngineFactory {
    @Override
    public final Engine createEngine() {
        // The fallback is only used when the SDK version is known and below 34.
        Integer num = PlatformVersion.sdkInt;
        // An unknown version also gets the platform engine, as does 34 and above.
        return num == null || num.intValue() >= 34 ? new PlatformEngine() : new FallbackEngine();
    }
}
