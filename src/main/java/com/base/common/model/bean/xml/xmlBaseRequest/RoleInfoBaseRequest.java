/*
 * Simple XML mapping for a request holding a content element and an xmlns attribute.
 */
package com.base.common.model.bean.xml.xmlBaseRequest;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;

public class RoleInfoBaseRequest {

    @Element(name = "content")
    public String content;

    @Attribute(name = "xmlns")
    public String NameAttribute;
}
