// Stand-in for the UpdateAppUtils library: look of the update dialog (a custom layout by id).
package model;

public class UiConfig {
    private Integer customLayoutId;

    public void setUiType(String uiType) {
    }

    public Integer getCustomLayoutId() {
        return customLayoutId;
    }

    public void setCustomLayoutId(Integer customLayoutId) {
        this.customLayoutId = customLayoutId;
    }
}
