// Stand-in for the reader SDK's shaded Glide 3 target/animation handed with a loaded resource (named so by its callers).
package imagetarget;

public class ImageLoadTarget<T> {
    public final String model;

    public ImageLoadTarget(String model) {
        this.model = model;
    }
}
