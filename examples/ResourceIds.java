/*
 * Prints a layout, string and drawable id as eight-digit hex, then prints the attr id read from
 * MapAttrs at its cameraZoom index beside R.attr.cameraZoom for comparison.
 */
import com.mivadex.messymeatballs.R;

/** Looks up resources the way the app's code does. */
public class ResourceIds {
    public static void main(String[] args) {
        System.out.printf("layout/main     0x%08x%n", R.layout.main);
        System.out.printf("string/app_name 0x%08x%n", R.string.app_name);
        System.out.printf("drawable/icon   0x%08x%n", R.drawable.icon);
        int cameraZoom = R.styleable.MapAttrs[R.styleable.MapAttrs_cameraZoom];
        System.out.printf("MapAttrs[MapAttrs_cameraZoom] 0x%08x, attr/cameraZoom 0x%08x%n", cameraZoom, R.attr.cameraZoom);
    }
}
