// Stand-in for the workflow engine: one plain in-memory engine. Process instances live in this
// JVM; the task table and wf_activity rows go to the application's database (bean dataSource);
// listeners named by a definition are made by reflection when first needed.
package net.privatra.workflow;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

import net.privatra.waf.ComponentFactory;
import net.privatra.workflow.api.client.wfmodel.WfProcess;
import net.privatra.workflow.api.client.wfservice.ExecutionAdministration;
import net.privatra.workflow.api.client.wfservice.WfConnection;

import org.springframework.jdbc.core.JdbcTemplate;

public class LsWf {

	private static LsWf instance = new LsWf();

	private Map<String, WfProcess> processes = new ConcurrentHashMap<String, WfProcess>();

	private Map<String, Object> listeners = new ConcurrentHashMap<String, Object>();

	private JdbcTemplate jdbc;

	public static LsWf getInstance() {
		return instance;
	}

	public WfConnection getSharkConnection() {
		return new WfConnection();
	}

	public LsWf getAdminInterface() {
		return this;
	}

	public ExecutionAdministration getExecutionAdministration() {
		return new ExecutionAdministration();
	}

	/** The process instances by id. */
	public Map<String, WfProcess> getProcesses() {
		return processes;
	}

	public synchronized JdbcTemplate getJdbcTemplate() {
		if (jdbc == null)
			jdbc = new JdbcTemplate((DataSource) ComponentFactory.getBean("dataSource"));
		return jdbc;
	}

	/** One instance of the listener class, made on first use. */
	public Object getListener(String className) throws ReflectiveOperationException {
		Object listener = listeners.get(className);
		if (listener == null) {
			listener = Class.forName(className).getDeclaredConstructor().newInstance();
			listeners.put(className, listener);
		}
		return listener;
	}
}
