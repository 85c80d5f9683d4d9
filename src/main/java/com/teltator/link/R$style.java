/*
 * Int constants identifying Android style resources, held in a final class that cannot be
 * instantiated. Values rise with name order, so Pair_Dialog (2132083030) follows PairTipsCheckBox.
 */
package com.teltator.link;

public final class R$style {

    public static final int PopupMenuPairWayStyle = 2132083051;
    public static final int Theme_Solaxlinkandroid = 2132083414;


    private R$style() {
    }

    public static final int PairCustomDialogStyle = 2132083027;
    public static final int PairCustomDialogTheme = 2132083028;
    public static final int PairTipsCheckBox = 2132083029;
    public static final int Pair_Dialog = 2132083030;
    public static final int Pair_Dialog_Animation = 2132083031;

}
