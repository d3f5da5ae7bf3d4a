/*
 * Simple XML mapping of the Etrack_ProcInterfaceResponse element, carrying its result and retXml
 * children as plain strings.
 */
package com.base.common.model.bean.xml.xmlBaseResponse;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Etrack_ProcInterfaceResponse")
public class RoleInfoResponse {

    @Element(name = "Etrack_ProcInterfaceResult")
    public String Etrack_ProcInterfaceResult;

    @Element(name = "retXml")
    public String retXml;

    /**
     * Only the result value is wrapped in single quotes; retXml is appended bare.
     */
    @Override
    public String toString() {
        return "RoleInfoResponse{" +
                "Etrack_ProcInterfaceResult='" + Etrack_ProcInterfaceResult + '\'' +
                ", retXml=" + retXml +
                '}';
    }
}
