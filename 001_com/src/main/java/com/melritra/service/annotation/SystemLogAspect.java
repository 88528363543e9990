/*
 * Records an operation log entry after a method annotated with SystemServiceLog returns normally.
 * doServiceAfter reads the exhibitor and staff unique ids from the call's first argument by
 * reflection and looks up the staff member; it stops silently if any of the three is missing. It
 * then classifies the call as ADD, UPDATE or DELETE from the method name and labels the target
 * through getOperationName and getOperationBean. Finally it saves the log and refreshes the
 * last-operation times on the owner and exhibitor records.
 */
package com.melritra.service.annotation;

import com.melritra.core.tool.ArrayTool;
import com.melritra.core.tool.StringTool;
import com.melritra.service.core.publicService.impl.PublicServiceImpl;
import com.melritra.service.dailyOffice.staff.model.SmoaStaffBaseinfo;
import com.melritra.service.dailyOffice.staff.service.impl.StaffInfoServiceImpl;
import com.melritra.service.exhibition.management.baseinfo.impl.ExhibitorBaseServiceImpl;
import com.melritra.service.exhibition.management.contact.impl.ExhibitorContactServiceImpl;
import com.melritra.service.exhibition.management.contactLog.impl.ExhibitorManagementContactLogServiceImpl;
import com.melritra.service.exhibition.management.operationLog.model.SmebExhibitorOperationLog;
import com.melritra.service.exhibition.management.owner.impl.ExhibitorManagementOwnerServiceImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Date;

import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class SystemLogAspect {

	private static final Logger logger = LoggerFactory.getLogger(SystemLogAspect.class);

	@Autowired
	private PublicServiceImpl publicServiceImpl;
	@Autowired
	private ExhibitorBaseServiceImpl exhibitorBaseService;
	@Autowired
	private ExhibitorManagementOwnerServiceImpl emoServiceImpl;
	@Autowired
	private StaffInfoServiceImpl staffInfoServiceImpl;
	// 设置操作日志切入点 记录操作日志
	@Pointcut("@annotation(com.melritra.core.annotation.SystemServiceLog)")
	public void serviceAspect() {
	}

	// 在使用了SystemServiceLog注解的方法正常返回后记录操作日志
	@AfterReturning("serviceAspect()")
	public void doServiceAfter(JoinPoint joinPoint) {
		// The whole body is caught so that a logging failure does not turn a successful business
		// call into an exception for its caller.
		try {
			// 类名与方法名
			String targetName = joinPoint.getTarget().getClass().getName();
			String methodName = joinPoint.getSignature().getName();
			Object[] arguments = joinPoint.getArgs();
			Class targetClass = Class.forName(targetName);
			Method[] methods = targetClass.getMethods();
			String logTitle = "";
			SmoaStaffBaseinfo staff = null;
			String exhibitorUniqueId;
			String staffUniqueId;
			// Only arguments[0] is inspected; a call with no arguments throws here and, like any
			// lookup failure, ends the advice without writing a log.
			try {
				exhibitorUniqueId = getExhibitorUniqueId(arguments[0]);
				staffUniqueId = getStaffUniqueId(arguments[0]);
				staff = staffInfoServiceImpl.getDetailByUniqueId(staffUniqueId);
				System.out.println(exhibitorUniqueId + "--" + staffUniqueId + "--" + staff);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
			// 缺少企业标识、员工标识或员工不存在时不记录日志
			if (StringUtils.isBlank(exhibitorUniqueId) || StringUtils.isBlank(staffUniqueId) || null == staff) {
				return;
			}
			SmebExhibitorOperationLog log = new SmebExhibitorOperationLog();
			// The checks run in order, so a name such as saveOrUpdate counts as ADD, and any name
			// containing neither word, for example remove, is recorded as DELETE.
			if (methodName.indexOf("save") != -1) {
				log.setLogFlag("ADD");
				// For a target class that getOperationName does not match, string concatenation
				// renders the missing label as "null" in the title.
				logTitle = staff.getName() + "新增" + getOperationName(targetName);
			} else if (methodName.indexOf("update") != -1) {
				log.setLogFlag("UPDATE");
				logTitle = staff.getName() + "修改" + getOperationName(targetName);
			} else {
				log.setLogFlag("DELETE");
				logTitle = staff.getName() + "删除" + getOperationName(targetName);
			}

			log.setExhibitorUniqueId(exhibitorUniqueId);
			log.setOperationBean(getOperationBean(targetName));
			log.setOperationLog(logTitle);
			// The whole first argument is serialized to JSON and stored as a snapshot of the
			// submitted data.
			log.setOperationJson(JSONObject.fromObject(arguments[0]).toString());
			log.setOperationTime(new Date());
			log.setStaffUniqueId(staffUniqueId);
			// The log is saved before the timestamp updates; if save throws, neither
			// updateLastTime call runs.
			publicServiceImpl.save(log);
			// 更新业务负责人操作时间
			emoServiceImpl.updateLastTime(exhibitorUniqueId, staffUniqueId);
			// 更新企业操作时间
			exhibitorBaseService.updateLastTime(exhibitorUniqueId);
		} catch (Exception e) {
			//记录本地异常日志
			logger.error("==前置通知异常==");
			logger.error("异常信息:{}", e.getMessage());
		}

	}
	
	/**
	 * @param className 被拦截的类名
	 * @return 操作对象的中文名称，未知时为null
	 */
	private String getOperationName(String className) {
		// Matches a substring of the fully qualified class name, checking top to bottom, so the
		// first hit wins.
		if (className.indexOf(ExhibitorContactServiceImpl.class.getSimpleName()) != -1) {
			return "联系人";
		} else if (className.indexOf(ExhibitorBaseServiceImpl.class.getSimpleName()) != -1) {
			return "基本资料";
		} else if (className.indexOf(ExhibitorManagementContactLogServiceImpl.class.getSimpleName()) != -1) {
			return "日常联系记录";
		}
		return null;
	}

	/**
	 * @param className 被拦截的类名
	 * @return 操作对象的标识，未知时为null
	 */
	private String getOperationBean(String className) {
		// Checks the classes in the same order as getOperationName, so the bean key and the
		// Chinese label stay paired.
		if (className.indexOf(ExhibitorContactServiceImpl.class.getSimpleName()) != -1) {
			return "contact";
		} else if (className.indexOf(ExhibitorBaseServiceImpl.class.getSimpleName()) != -1) {
			return "baseinfo";
		} else if (className.indexOf(ExhibitorManagementContactLogServiceImpl.class.getSimpleName()) != -1) {
			return "contactLog";
		}
		return null;
	}

	
	/**
	 * 有exhibitorUniqueId字段
	 * 
	 * @param obj
	 * @return exhibitorUniqueId的值，没有该字段时为null
	 */
	private String getExhibitorUniqueId(Object obj) {
		if (null == obj) {
			return null;
		}
		try {
			// getDeclaredFields covers only the argument's own class, so a field inherited from a
			// superclass is not found.
			Field[] fields = obj.getClass().getDeclaredFields();
			for (Field fd : fields) {
				if (ArrayTool.in_array(new String[] { "exhibiUniqueId", "exhibitorUniqueId" }, fd.getName().toLowerCase(),
						true)) {
					// The getter name is built as get plus fristWordUp of the field name; a
					// missing getter or a non-String return throws, is caught, and gives null.
					Method method = obj.getClass().getMethod("get" + StringTool.fristWordUp(fd.getName()));
					return (String) method.invoke(obj);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 有staffUniqueId字段
	 * 
	 * @param obj
	 * @return staffUniqueId的值，没有该字段时为null
	 */
	private String getStaffUniqueId(Object obj) {
		if (null == obj) {
			return null;
		}
		try {
			Field[] fields = obj.getClass().getDeclaredFields();
			for (Field fd : fields) {
				// Uses the same reflection scheme as getExhibitorUniqueId, with a single accepted
				// field name.
				if (ArrayTool.in_array(new String[] { "staffUniqueId" }, fd.getName().toLowerCase(), true)) {
					Method method = obj.getClass().getMethod("get" + StringTool.fristWordUp(fd.getName()));
					return (String) method.invoke(obj);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
