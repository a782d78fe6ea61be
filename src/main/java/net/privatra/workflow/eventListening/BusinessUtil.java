/*
 * Holds an array of IBusiness handlers, set from outside and returned as is by its getter.
 */
package net.privatra.workflow.eventListening;

/**
 * 工作流业务监听工具，主要集合了某个类业务中的所有业务处理工具
 * @ClassName: BusinessUtil 
 */
public class BusinessUtil {

	private IBusiness[] gfd;//获取所有业务处理

	public IBusiness[] getGfd() {
		return gfd;
	}

	public void setGfd(IBusiness[] gfd) {
		this.gfd = gfd;
	}
	
}
