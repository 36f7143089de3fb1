/*
 * Covers small helpers under Robolectric. ModuleFactory is checked to build a default module, a
 * TTS method checker with a fixed list of method names, and four processors in a fixed order.
 * CameraFilterDefaults supplies the camera filter from a config, falling back to the filter for
 * any camera. BitmapCallbackTask hands its bitmap to a result holder, and ValueHolder's static
 * getters are checked against the fields they return.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The module factory, the bitmap callback task and the value holder. */
@RunWith(RobolectricTestRunner.class)
public class OtherPiecesTest {

    @Test
    public void moduleFactoryBuildsModuleCheckedTtsMethodsAndProcessorsInOrder() {
        ModuleFactory factory = new ModuleFactory();
        assertTrue(factory.createModule() instanceof DefaultModule);
        ReflectionChecker checker = (ReflectionChecker) factory.createChecker();
        assertTrue(checker instanceof TtsMethodChecker);
        // The checker looks for these three method names in this order.
        assertEquals(Arrays.asList("speak", "synthesize", "setTtsListener"), checker.methodNames);
        List<Class<?>> kinds = new ArrayList<>();
        for (Processor p : factory.createProcessors()) {
            kinds.add(p.getClass());
        }
        // Processors come back in a fixed order, so code that runs them runs them in this
        // sequence.
        assertEquals(Arrays.asList(PrimaryProcessor.class, SecondaryProcessor.class, TertiaryProcessor.class,
                FinalProcessor.class), kinds);
    }

    @Test
    public void cameraFilterDefaultsToAnyCameraUnlessTheConfigNamesOne() {
        androidx.camera.core.CameraFilter front = infos -> infos.subList(0, 1);
        androidx.camera.core.impl.CameraConfig none = new androidx.camera.core.impl.CameraConfig() {
            @Override
            public <T> T retrieveOption(Option<T> option, T valueIfMissing) {
                // A config that holds no options returns the caller's fallback for every option.
                return valueIfMissing;
            }
        };
        androidx.camera.core.impl.CameraConfig named = new androidx.camera.core.impl.CameraConfig() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> T retrieveOption(Option<T> option, T valueIfMissing) {
                // Only the camera filter option is answered, with the front filter; anything else
                // falls back.
                return option == OPTION_CAMERA_FILTER ? (T) front : valueIfMissing;
            }
        };
        // With no filter in the config the default method returns the shared ANY filter itself.
        assertSame(androidx.camera.core.impl.CameraFilters.ANY, CameraFilterDefaults.$default$getCameraFilter(none));
        assertSame(front, CameraFilterDefaults.$default$getCameraFilter(named));
    }

    @Test
    public void bitmapCallbackTaskDeliversTheBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        Bitmap[] got = new Bitmap[1];
        // run passes the task's bitmap to the holder's callback, which stores it for the check.
        new BitmapCallbackTask(new ImageResultHolder(b -> got[0] = b), bitmap).run();
        assertSame(bitmap, got[0]);
    }

    @Test
    public void valueHolderGettersReadTheShuffledFieldsItsDocNames() {
        ValueHolder.first = 1;
        ValueHolder.second = 2;
        ValueHolder.third = 3;
        ValueHolder.fourth = 4;
        // Each getter returns a different field from the one its name suggests: getFirst gives
        // third, getSecond gives second, getThird gives fourth and getFourth gives first.
        assertEquals(3, ValueHolder.getFirst());
        assertEquals(2, ValueHolder.getSecond());
        assertEquals(4, ValueHolder.getThird());
        assertEquals(1, ValueHolder.getFourth());
    }
}
