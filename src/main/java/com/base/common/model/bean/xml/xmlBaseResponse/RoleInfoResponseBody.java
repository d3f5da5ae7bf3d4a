/*
 * Simple XML mapping of a Body element whose single child becomes a RoleInfoResponse.
 */
package com.base.common.model.bean.xml.xmlBaseResponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Body")
public class RoleInfoResponseBody {

    @Element(name = "Etrack_ProcInterfaceResponse")
    public RoleInfoResponse roleInfoResponse;

}
