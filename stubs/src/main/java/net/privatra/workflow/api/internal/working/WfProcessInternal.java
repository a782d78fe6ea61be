// Stand-in for the workflow engine's internal view of a process instance.
package net.privatra.workflow.api.internal.working;

import net.privatra.workflow.api.WfTransaction;
import net.privatra.workflow.api.client.wfbase.BaseException;

public interface WfProcessInternal {

	String key(WfTransaction t) throws BaseException;

	String package_id(WfTransaction t) throws BaseException;

	String manager_version(WfTransaction t) throws BaseException;

	String process_definition_id(WfTransaction t) throws BaseException;
}
