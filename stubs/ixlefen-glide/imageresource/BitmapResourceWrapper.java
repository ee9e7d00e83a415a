// Stand-in for the reader SDK's shaded Glide 3 bitmap drawable (named so by its callers): the loaded bitmap in its state.
package imageresource;

import android.graphics.Bitmap;

public class BitmapResourceWrapper {
    public static class State {
        public final Bitmap bitmap;

        State(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    public final State state;

    public BitmapResourceWrapper(Bitmap bitmap) {
        state = new State(bitmap);
    }
}
