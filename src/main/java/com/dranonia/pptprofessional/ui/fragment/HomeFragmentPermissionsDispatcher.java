/*
 * Runs two HomeFragment methods only once the storage-write permission is held. Each
 * ...WithPermissionCheck call runs its method at once if the permission is granted. Otherwise it
 * asks the fragment to request the permission under its own request code, and
 * onRequestPermissionsResult later routes the answer by that code. Both paths ask for the same
 * single permission.
 */
package com.dranonia.pptprofessional.ui.fragment;

import permissions.dispatcher.PermissionUtils;

final class HomeFragmentPermissionsDispatcher {
    /**
     * Each method has its own permission array and request code, 0 and 1; the codes must stay
     * distinct, or replies would reach the wrong branch of onRequestPermissionsResult.
     */
    private static final String[] PERMISSION_INITPERMISSON = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_INITPERMISSON = 0;

    private static final String[] PERMISSION_ONPERMISSIONDENIED = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private static final int REQUEST_ONPERMISSIONDENIED = 1;

    private HomeFragmentPermissionsDispatcher() {
    }

    static void initPermissonWithPermissionCheck(HomeFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_INITPERMISSON)) {
            target.initPermisson();
        } else {
            // Nothing runs now; initPermisson runs only once the fragment forwards a granting
            // result for code 0.
            target.requestPermissions( PERMISSION_INITPERMISSON, REQUEST_INITPERMISSON);
        }
    }

    static void onPermissionDeniedWithPermissionCheck(HomeFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ONPERMISSIONDENIED)) {
            target.onPermissionDenied();
        } else {
            target.requestPermissions(PERMISSION_ONPERMISSIONDENIED, REQUEST_ONPERMISSIONDENIED);
        }
    }

    /**
     * HomeFragment must forward its permission results here. A denied storage grant reports the
     * denial; an unknown request code does nothing.
     */
    static void onRequestPermissionsResult(HomeFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_INITPERMISSON:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.initPermisson();
                } else {
                    target.onPermissionDenied();
                }
                break;
            case REQUEST_ONPERMISSIONDENIED:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onPermissionDenied();
                }
                break;
            default:
                break;
        }
    }
}
