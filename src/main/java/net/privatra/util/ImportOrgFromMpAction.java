/*
 * Reads an XML file of organization and user data, parses it into a map with ESUtils.importBU,
 * then creates structure entries through the struService bean and users through the userService
 * bean. ImpOrgMp loads the file, creates every StruView in "struViewList", and only then passes
 * "userViewList" to importUser. importUser starts each user from a fresh insert view, fills fixed
 * defaults, and copies identity, contact and extra fields from the parsed view. The two date
 * formatters are instance fields shared by all methods.
 */
package net.privatra.util;

import com.cnooc.req.util.ESUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.privatra.bsp.base.id.dao.jdbc.IncrementDao;
import net.privatra.bsp.organization.service.IStruService;
import net.privatra.bsp.organization.view.StruView;
import net.privatra.bsp.permit.pap.service.IUserService;
import net.privatra.bsp.permit.pap.view.UserView;
import net.privatra.waf.ComponentFactory;
import net.privatra.waf.mvc.MultiCommand;
import net.privatra.waf.mvc.ViewHelper;

/*
 * 从MP导入组织和人员
 */
public class ImportOrgFromMpAction extends MultiCommand {

    /**
     * Formats the current day as an eight-digit year-month-day string, used as each structure's
     * begin date.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
    /**
     * Same pattern plus hours, minutes and seconds, used as each user's creation time.
     */
    SimpleDateFormat sdfs = new SimpleDateFormat("yyyyMMdd HH:mm:ss");

    public String ImpOrgMp(HttpServletRequest req,
                           HttpServletResponse rep,
                           IErrorHandler errorHandler,
                           IMessageHandler messageHandler,
                           ViewHelper viewHelper) {

        Map map = new HashMap();
        //导入的XML文件
        ESUtils esUtils = new ESUtils();
        try {
            // The system property "prw.import.file" chooses the file; without it a fixed default
            // path is used. The file is read as UTF-8.
            File f = new File(System.getProperty("prw.import.file", "D:\\work\\Workspaces\\cnooc3\\integration\\BUQuery_example.xml"));
            map = esUtils.importBU(new InputStreamReader(new FileInputStream(f), "UTF-8"));

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure opening or parsing the file stops the request before any structure or
            // user is created.
            throw new RuntimeException(e);
        }

        //导入BSP组织 struView
        List struViewList = (List) map.get("struViewList");
        // One StruView is refilled on every pass, so every field has to be set in each iteration
        // or it would keep the previous row's value.
        StruView st = new StruView();
        IStruService struService = (IStruService) ComponentFactory.getBean("struService");
        IncrementDao struIdDao = (IncrementDao) ComponentFactory.getBean("STRU_ID");
        IncrementDao organIdDao = (IncrementDao) ComponentFactory.getBean("ORGAN_ID");
        // If the parsed map has no "struViewList" entry, the list is null and this loop throws a
        // NullPointerException.
        for (int i = 0; i < struViewList.size(); i++) {
            StruView orgmodel = (StruView) struViewList.get(i);
            st.setStruId(orgmodel.getStruId());
            st.setOrganAlias(orgmodel.getOrganAlias());
            st.setStruType(orgmodel.getStruType());
            st.setOrganId(orgmodel.getOrganId());
            st.setOrganCode(orgmodel.getOrganCode());
            st.setOrganName(orgmodel.getOrganName());
            st.setOrganType(orgmodel.getOrganType());
            st.setWorkplaceId("1");//岗位id默认为“1”
            st.setDepartmentId(orgmodel.getDepartmentId());
            st.setStruPath(orgmodel.getStruPath());
            // The begin date is always today and the end date the fixed value "99999999", whatever
            // the input holds.
            st.setBeginDate(sdf.format(new Date()));
            st.setParentId(orgmodel.getParentId());
            st.setEndDate("99999999");
            // The parent id goes to create both as an argument and inside the view.
            struService.create(orgmodel.getParentId(), st);
        }

        //导入BSP人员
        List resultUserlist = (List) map.get("userViewList");
        // Users are imported only after every structure has been created; an exception in the
        // structure loop means no users are imported.
        importUser(resultUserlist);

        return "success.close";
    }

    public void importUser(List resultUserlist) {
        // The service bean is fetched once and reused for every row.
        IUserService userservice = (IUserService) ComponentFactory.getBean("userService");
        for (int i = 0; i < resultUserlist.size(); i++) {
            UserView usview = (UserView) resultUserlist.get(i);
            // Each user starts from the view that getForInsert returns, and every setter below
            // overwrites what it holds.
            UserView view = userservice.getForInsert();
            String corporationId = usview.getCorporationId();
            System.out.println("corporationId>>>>>><<<<<<<<<<<<<<<<<<<<<" + corporationId);

            // This one empty list is shared by granted roles, agent users and be-agent users until
            // separate lists replace them further down.
            List emptyList = new ArrayList(0);
            view.setCorporationId(corporationId);
            view.setDepartmentId(usview.getDepartmentId());
            // 所持角色 Id 集
            view.setGrantedRoles(emptyList);
            // 所持代理用户
            view.setAgentUsers(emptyList);
            // 被代理用户
            view.setBeAgentUsers(emptyList);
            // Corporation, department and several list fields are set more than once in this
            // method; only the last call for each counts.
            view.setCorporationId(corporationId);
            view.setDepartmentId(usview.getDepartmentId());

            view.setIsCpublic("0");
            // This fixed value is overwritten later by the imported char1.
            view.setChar1("1");

            view.setAccountStatus("11");
            view.setGrantedRoles(emptyList);
            view.setAgentUsers(emptyList);
            view.setBeAgentUsers(emptyList); // 被代理用户
            List available = new ArrayList();
            view.setStruTypeRefList(available);

            view.setUserId(usview.getUserId());
            view.setUserName(usview.getUserName());
            // Every imported user gets an empty password.
            view.setPassword("");
            view.setExternalUser("01");
            view.setAccountStatus("11");
            view.setSecurityLevel("0");
            view.setMaxSessions("1");
            view.setIsSys("0");
            view.setIsCpublic("0");
            //将当前时间作为创建时间
            view.setCreateTime(sdfs.format(new Date()));
            view.setExpiredTime("99991231 23:59:59");
            view.setEmployeeId(usview.getEmployeeId());
            view.setEmail(usview.getEmail());

            //密码更新时间
            view.setPswdUptTime("20200628 10:30:12");
            view.setPswdTime("20150827 10:30:12");

            //数据可访问性
            view.setDataResources(new ArrayList(0));
            //用户拥有的角色
            view.setGrantedRoles(new ArrayList(0));

            // From here each list property gets its own empty list; be-agent users is set a final
            // time a few lines down.
            List list = new ArrayList(0);
            view.setAgentUsers(list);
            list = new ArrayList(0);
            view.setBeAgentUsers(list);
            list = new ArrayList(0);
            view.setAvailableRoles(list);
            view.setAvailableAgentUsers(new ArrayList(0));
            list = new ArrayList(0);
            view.setBeAgentUsers(list);

            //以下部分从MP导入的用户信息中取值
            view.setEmail(usview.getEmail());
            view.setMsn(usview.getMsn());
            view.setQq(usview.getQq());
            view.setMobile(usview.getMobile());
            // This replaces the "1" set earlier, so the imported value wins, even when it is empty
            // or null.
            view.setChar1(usview.getChar1());
            view.setChar2(usview.getChar2());
            view.setNum1(usview.getNum1());
            view.setNum2(usview.getNum2());
            view.setFlag(usview.getFlag());

            System.out.println("userview>>>>>>>>><<<<<<<<<<<<<<<<<<<<" + view.toString());
            // Users are inserted one at a time with no catch, so an exception stops the loop and
            // the remaining users are not imported; earlier inserts are not undone by this method.
            userservice.insertUser(view);

        }
    }

    /**
     * Sets the same fixed defaults and copied fields that importUser sets from the user id onward,
     * leaving corporation, department and structure-type references untouched.
     */
    private void makeUser(UserView view, UserView usview) {
        view.setUserId(usview.getUserId());
        view.setUserName(usview.getUserName());
        view.setPassword("");
        view.setExternalUser("01");
        view.setAccountStatus("11");
        view.setSecurityLevel("0");
        view.setMaxSessions("1");
        view.setIsSys("0");
        view.setIsCpublic("0");
        view.setCreateTime(sdfs.format(new Date()));
        view.setExpiredTime("99991231 23:59:59");
        view.setEmployeeId(usview.getEmployeeId());
        view.setEmail(usview.getEmail());

        //密码更新时间
        view.setPswdUptTime("20200628 10:30:12");
        view.setPswdTime("20150827 10:30:12");

        //数据可访问性
        view.setDataResources(new ArrayList(0));
        //用户拥有的角色
        view.setGrantedRoles(new ArrayList(0));

        List list = new ArrayList(0);
        view.setAgentUsers(list);
        list = new ArrayList(0);
        view.setBeAgentUsers(list);
        list = new ArrayList(0);
        view.setAvailableRoles(list);
        view.setAvailableAgentUsers(new ArrayList(0));
        list = new ArrayList(0);
        view.setBeAgentUsers(list);

        //以下部分从MP导入的用户信息中取值
        view.setEmail(usview.getEmail());
        view.setMsn(usview.getMsn());
        view.setQq(usview.getQq());
        view.setMobile(usview.getMobile());
        view.setChar1(usview.getChar1());
        view.setChar2(usview.getChar2());
        view.setNum1(usview.getNum1());
        view.setNum2(usview.getNum2());
        view.setFlag(usview.getFlag());

    }
}
