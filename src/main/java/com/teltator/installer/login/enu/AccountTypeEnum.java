package com.teltator.installer.login.enu;

import com.teltator.installer.R;

/**
 * Account types of the installer's organisation tree. typeName is the shown name; the language
 * screens set it again when the language changes.
 */
public enum AccountTypeEnum {
    FIRM(1, "Firm"),
    END_USER(2, "End user"),
    AGENT(3, "Distributor"),
    INSTALLER(4, "Installer");

    private final int type;
    private String typeName;

    AccountTypeEnum(int type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * The type whose shown name is typeName, or 0 when none matches.
     */
    public static int getType(String typeName) {
        for (AccountTypeEnum value : values()) {
            if (value.typeName.equals(typeName)) {
                return value.type;
            }
        }
        return 0;
    }

    public static int getIcon(int type) {
        return type == AGENT.type ? R.drawable.icon_agent : R.drawable.ic_install_power;
    }
}
