// Stand-in for the workflow engine's activity instance, in memory.
package net.privatra.workflow.api.client.wfmodel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.privatra.workflow.LsWf;
import net.privatra.workflow.api.WfTransaction;
import net.privatra.workflow.xpdl.elements.Activity;

public class WfActivity {

	private String id = UUID.randomUUID().toString();

	private WfProcess process;

	private Activity def;

	private String previous;

	private String state = "open.running";

	private List<WfAssignment> assignments = new ArrayList<WfAssignment>();

	WfActivity(WfProcess process, Activity def, String previous) {
		this.process = process;
		this.def = def;
		this.previous = previous;
	}

	public String key(WfTransaction t) {
		return id;
	}

	public String activity_definition_id(WfTransaction t) {
		return def.getId();
	}

	public String name(WfTransaction t) {
		return def.toString();
	}

	/** The definition id of the activity completed to reach this one. */
	public String getPrevious() {
		return previous;
	}

	public WfAssignment[] get_sequence_assignment(WfTransaction t, int max) {
		return assignments.toArray(new WfAssignment[assignments.size()]);
	}

	public Map process_context(WfTransaction t) {
		return process.process_context(t);
	}

	public void set_process_context(WfTransaction t, Map context) {
		process.setContext(context);
	}

	public WfProcess container(WfTransaction t) {
		return process;
	}

	public WfProcess container() {
		return process;
	}

	boolean isOpen() {
		return state.startsWith("open");
	}

	void add(WfAssignment a) {
		assignments.add(a);
	}

	void close(String newState) {
		state = newState;
		LsWf.getInstance().getJdbcTemplate().update(
				"UPDATE WF_ACTIVITY SET STATE = ? WHERE ACTIVITY_ID = ?", state, id);
	}
}
