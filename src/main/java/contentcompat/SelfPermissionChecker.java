package contentcompat;

/** The permission checks under the name the sign-in screen uses. */
public final class SelfPermissionChecker extends content.PermissionHelper {
}
