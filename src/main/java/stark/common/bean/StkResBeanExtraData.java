package stark.common.bean;

import java.util.List;

/**
 * A resource from the resource server, with extra data of type T; filled from the server's JSON.
 */
public class StkResBeanExtraData<T> {

    private String name;
    private String desc;
    private String thumbUrl;
    private List<String> tagNameList;
    /**
     * Its class is the extraClass given to StkResApi. It is null when the JSON has no extraData.
     */
    private T extraData;
    /**
     * False unless the JSON or setSelected sets it.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public List<String> getTagNameList() {
        return tagNameList;
    }

    public T getExtraData() {
        return extraData;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
