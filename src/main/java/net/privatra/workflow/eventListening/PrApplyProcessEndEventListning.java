/*
 * Acts as a workflow listener with two separate entry points. When a process ends,
 * wfProcessFinashEvent reads the source reference and applicant code from the process context and
 * loads the matching application record. It then finds the position for the applicant's parent
 * organization and that position's first person, resets the record, may start a new process for
 * that person, and inserts the record. persist fetches the task info for a process, activity and
 * user, then passes it with the form data to every handler held by the "buss" bean. The static
 * WFTask and the gfd field are shared by all calls.
 */
package net.privatra.workflow.eventListening;

import com.cnooc.prw.prapply.service.IPrwPrapplyService;
import com.cnooc.prw.prapply.view.PrwPrapplyView;
import com.cnooc.prw.prpositionmanage.service.IPrwPrpositionApperService;
import com.cnooc.prw.prpositionmanage.service.IPrwPrpositionManageService;
import com.cnooc.prw.prpositionmanage.view.PrwPrpositionApperView;
import com.cnooc.prw.prpositionmanage.view.PrwPrpositionManageView;
import com.ntmast.workform.manager.iforms.FormData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.privatra.bsp.organization.service.IStruService;
import net.privatra.bsp.organization.view.StruView;
import net.privatra.waf.ComponentFactory;
import net.privatra.workflow.api.WfTransaction;
import net.privatra.workflow.api.client.wfClientExtend.WFTask;
import net.privatra.workflow.api.client.wfClientExtend.ext.IWfProcessEndEvent;
import net.privatra.workflow.api.client.wfClientExtend.ext.WFAppDataDealInterface;
import net.privatra.workflow.api.client.wfbase.BaseException;
import net.privatra.workflow.api.internal.instancepersistence.TaskInfoInterface;
import net.privatra.workflow.api.internal.working.WfProcessEndInternal;
import net.privatra.workflow.api.internal.working.WfProcessInternal;
import net.privatra.workflow.wfclient.utils.WorkflowActionUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>
 * <p>ClassName:net.privatra.workflow.eventListening.PrApplyProcessEndEventListning.java</p>
 * <p>Title:<b>集团采办岗分类监控流程结束时在集团采办岗-申请管理增加数据</b></p>
 */
 
public class PrApplyProcessEndEventListning implements IWfProcessEndEvent ,WFAppDataDealInterface  {
	private static Log log = LogFactory.getLog(PrApplyProcessEndEventListning.class);
	private static WFTask wftask = WFTask.newInstance();
	/**
	 * Resolved once per instance when it is constructed; the "buss" bean must be a BusinessUtil. A
	 * null array makes persist return without calling any handler.
	 */
	private IBusiness[] gfd  = ((BusinessUtil)ComponentFactory.getBean("buss")).getGfd();//获取所有业务处理器
	/**
	 * 增加数据
	 *
	 * @param t          事物参数
	 * @param wfPro      WfProcessInternal
	 * @param processEnd WfProcessEndInternal
	 * @param processContext
	 */
	public void wfProcessFinashEvent(WfTransaction t, WfProcessInternal wfPro,
			WfProcessEndInternal processEnd, Map processContext) {

		try {
			// A BaseException from this call or the lookups below lands in the outer catch and is
			// rethrown unchecked.
			wfPro.key(t);

			String sourceReferenceId = (String) processContext.get("sourceReferenceId");


			String previousResource = (String) processContext.get("previousResource");//申请人编码
			log.debug("申请人编码=:"+previousResource);
			/*******************************************
			 * 根据申请人编码获取到申请人的集团公司编码
			 *******************************************/
			IStruService istruservice = (IStruService) ComponentFactory.getBean("struService");
			// Only the first organization entry is used, and its parent id becomes the business
			// unit; an empty list makes get(0) throw.
			List<StruView> slist = istruservice.getListByOrganId(previousResource);
			StruView sview =  slist.get(0);
			String corporationid = sview.getParentId();//业务单位,此单位就是集团采办岗所管理的业务单位
			
			
			String fldapplyorgan = (String) processContext.get("fldapplyorgan");//申请单位，并不是集团采办岗所对应的业务单位

			// Fixed process definition and activity ids, used both to start the process and to
			// stamp the record.
			String procDefId = "Package_78a048534f0_Wor1";
			String userId = "";
			String formId = "";
			HashMap remap = new HashMap();
			String userorganid = "";//集团采办岗处理人编码
			String activityId = "Package_78a048534f0_Wor1_Act1";
			
			IPrwPrapplyService prwPrapplyService = (IPrwPrapplyService) ComponentFactory.getBean("prwPrapplyService");
			PrwPrapplyView vi = prwPrapplyService.getPrwPrapplyView(sourceReferenceId);//获取对应的申请管理数据

		/*********************************************
		* 执行添加工作流程相关数据
		**********************************************/
			IPrwPrpositionManageService prwPrpositionManageService = (IPrwPrpositionManageService)
					ComponentFactory.getBean("prwPrpositionManageService");//分级监控岗
			IPrwPrpositionApperService prwPrpositionApperService = (IPrwPrpositionApperService)
			        ComponentFactory.getBean("prwPrpositionApperService"); //分级监控岗人员信息

		/*************************************
		* 从分集类岗中获取当前申请当前级别的处理人
		**************************************/
		HashMap map = new HashMap();
		List list = new ArrayList(); /*从集团类岗中获取信息*/
		// The position lookup runs only when both the application type and the applicant code are
		// non-empty; otherwise userorganid stays "" and the check further down throws.
		if(vi.getFldApplyType()!=null&&!vi.getFldApplyType().equals("")&&previousResource!=null&&!previousResource.equals("")){
			// Each filter value is wrapped in a one-element String array, the form the NoPage
			// query map is given here.
			map.put("FLD_PRAPPLY_TYPE", new String[] { vi.getFldApplyType() });//申请类型
			map.put("FLD_BUSINESS_UNIT_ID", new String[] { corporationid });//业务单位
			log.debug("申请人单位编码,此编码就是集团采办岗所管理的业务单位编码=:"+corporationid);
			list = prwPrpositionManageService.getAllPrwPrpositionManageNoPage(map);
			// Only the first matching position and the first person listed for it are used; with
			// no match at either level userorganid stays empty.
			if(list.size()>0){
				PrwPrpositionManageView prwprpositionmanagerview = (PrwPrpositionManageView)list.get(0);
				/*********************************************
				* 查询人员
				**********************************************/
				HashMap appermap = new HashMap();
				appermap.put("FLD_CODE",new String[] { prwprpositionmanagerview.getFldCode() });//岗位编码
				List positionapperlist  = prwPrpositionApperService.getAllPrwPrpositionApperNoPage(appermap);	
				if(positionapperlist.size()>0){
					PrwPrpositionApperView prpositionapper = (PrwPrpositionApperView)positionapperlist.get(0);
					if(prpositionapper!=null){
						userId =prpositionapper.getFldUserid();
						userorganid = prpositionapper.getFldUserorgid();//获取下一环节处理人编码
						
					}
				}
			}
		}
		/**************************************
		*保存申请信息，封装好申请类，进行申请管理的保存
		**************************************/
		vi.setFldEstimateCurrency("0");
		// Amounts, state and step are reset so the record is inserted as a fresh application at
		// step "1".
		vi.setFldApprovalCurrency("0");
		vi.setFldCurrentCurrency("0");
		vi.setFldRemainCurrency("0");
		vi.setFldApplyState("0");
		vi.setFldCurrentStep("1");
		//预算申请编号
		String headpk =  UUID.randomUUID().toString();	
		vi.setFldCode(headpk);
		System.out.println("userorganid>>>>"+userorganid);
		log.debug("集团采办岗处理人编码=:"+userorganid);
		
		// A handler is required before any process starts; without one the whole event is aborted
		// and the message carries the business unit id.
		if(userorganid == null || userorganid.equals("")){
			log.debug("集团采办岗处理人编码=:"+userorganid);
			throw new RuntimeException("未设置相应的集团采办岗，请先设置集团采办岗！" + corporationid);
		}
		// Stays "" when neither branch below starts a process, and the record is then saved with
		// an empty process id.
		String headprocessid = "";
		//申请人选择非预注册，启动流程
		if(vi.getFldPrreasonIsre().equals("0")){
			// Branch for Prreasonisre "0": a process is started for the found handler and its id
			// is kept.
			try {
				Map s = WorkflowActionUtil.startProcess(procDefId, activityId,  userorganid, headpk, formId, remap);
				headprocessid=(String)s.get("processId");
			} catch (BaseException e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
		}
		//申请人选择预注册，并且未调整，同样启动流程
		if(vi.getFldPrreasonIsre().equals("1")&& (vi.getFldIsheadre().equals("0"))){
			// Branch for Prreasonisre "1" with Isheadre "0"; the two branch conditions exclude
			// each other, so at most one process starts.
			try {
				Map s = WorkflowActionUtil.startProcess(procDefId, activityId,  userorganid, headpk, formId, remap);
				headprocessid=(String)s.get("processId");
			} catch (BaseException e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
		}
		// Ext7 "2" becomes "3" and any other value becomes "1"; for example "0" gives "1".
		if(vi.getFldExt7().equals("2")){
			vi.setFldExt7("3");
		}else{
			vi.setFldExt7("1");
		}
		vi.setFldCurrentActid(activityId);
		vi.setFldProcessdefId(procDefId);
		vi.setFldProcessId(headprocessid);
		vi.setFldApprtacticId("");//设置成空
		// Reached only after every step above has completed without throwing.
		prwPrapplyService.insertPrwPrapply(vi);	
			
		} catch (BaseException e) {

			// A checked workflow error from the steps above is rethrown as a RuntimeException.
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * 填入业务数据
	 */
	public  void persist(WfTransaction t, String processDefId,
			String activityDefId, int optionType, String processId,
			String activityId, String userId, String operateName,
			FormData formdata) {
		TaskInfoInterface tk=null;
		try {
			// The task lookup comes before the handler check, so a lookup failure throws even when
			// no handlers are configured.
			tk = wftask.getTaskInfo(processId, activityId, userId);
		} catch (BaseException e) {
			System.out.println("连接出错了");
			e.printStackTrace();
			throw new RuntimeException(e);
		}
		if(gfd == null){
			return ;//未配置业务处理器，返回
		}
		// Handlers run in array order, and each receives the same task and form data.
		for (int i = 0; i < gfd.length; i++) {
			gfd[i].formDataMapper(tk, formdata);//依次调用业务处理器
		}
	}
	
	
	
}
