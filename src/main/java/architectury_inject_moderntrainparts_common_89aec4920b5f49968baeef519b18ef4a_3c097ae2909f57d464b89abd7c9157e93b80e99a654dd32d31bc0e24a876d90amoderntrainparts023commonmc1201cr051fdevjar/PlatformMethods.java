/*
 * Reports the loader this build targets; getCurrentTarget always returns the fixed string "forge".
 */
package architectury_inject_moderntrainparts_common_89aec4920b5f49968baeef519b18ef4a_3c097ae2909f57d464b89abd7c9157e93b80e99a654dd32d31bc0e24a876d90amoderntrainparts023commonmc1201cr051fdevjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "forge";
    }
}
