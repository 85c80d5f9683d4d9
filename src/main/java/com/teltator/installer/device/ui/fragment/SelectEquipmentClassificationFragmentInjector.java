/*
 * Lets the fragment component inject a SelectEquipmentClassificationFragment's fields.
 */
package com.teltator.installer.device.ui.fragment;

public interface SelectEquipmentClassificationFragmentInjector {
    void inject(SelectEquipmentClassificationFragment fragment);
}
