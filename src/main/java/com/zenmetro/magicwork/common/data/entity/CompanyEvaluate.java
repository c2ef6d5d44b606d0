/*
 * Holds a company's evaluation data: a CompanyInfoDto summary, a comment count, a tag list and a
 * flat list of EvaluateHistoryDto records. getUseData reshapes the flat list into a list of lists.
 * In grouped mode, records that share a relationId land in one inner list; otherwise each record
 * gets its own single-item list. Results are appended to the shared useData field.
 * evaluateHistoryDtoList must be set before the call, and a second call adds the same groups again
 * unless setUseData replaces the list first.
 */
package com.zenmetro.magicwork.common.data.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyEvaluate {

    /**
     * The summary's own commentCount and sysTagsDtoList are separate from the outer fields of the
     * same name, and nothing here keeps them in step.
     */
    private CompanyInfoDto companyInfoDto;
    /**
     * Stored as given and not derived from the size of evaluateHistoryDtoList.
     */
    int commentCount;

    /**
     * Groups the evaluations by relation id when isGroup is set, otherwise wraps each one
     * in its own list; the result is appended to useData.
     */
    public ArrayList<ArrayList<EvaluateHistoryDto>> getUseData(boolean isGroup) {
        // For records e1, e2 and e3 with relationIds A, B and A, grouped mode yields [e1, e3] and
        // [e2], and ungrouped mode yields [e1], [e2] and [e3].
        if (isGroup) {
            // HashMap keeps no insertion order, so groups come out in hash order while records
            // inside a group keep list order; a null relationId is a valid key, so such records
            // form one group.
            Map<String, ArrayList<EvaluateHistoryDto>> testMap = new HashMap<>();
            for (int i = 0; i < evaluateHistoryDtoList.size(); i++) {
                // The first record for a relationId creates its list; later records with that id
                // reuse it.
                if (testMap.get(evaluateHistoryDtoList.get(i).getRelationId()) == null){
                    testMap.put(evaluateHistoryDtoList.get(i).getRelationId(), new ArrayList<EvaluateHistoryDto>());
                }
                // Looks the list up again after the possible put, so the record always lands in
                // the list stored for its id.
                testMap.get(evaluateHistoryDtoList.get(i).getRelationId()).add(evaluateHistoryDtoList.get(i));
            }
            // Each distinct relationId adds one inner list, so the outer size grows by the number
            // of distinct ids.
            for (String key : testMap.keySet()) {
                useData.add(testMap.get(key));
            }
        } else {
            // Ungrouped mode keeps input order and grows the outer list by the record count.
            for (int i = 0; i < evaluateHistoryDtoList.size(); i++) {
                ArrayList<CompanyEvaluate.EvaluateHistoryDto> tempList = new ArrayList<>();
                tempList.add(evaluateHistoryDtoList.get(i));
                useData.add(tempList);
            }
        }

        // Returns the field itself, so changes made by the caller also change useData.
        return useData;
    }

    public void setUseData(ArrayList<ArrayList<EvaluateHistoryDto>> useData) {
        this.useData = useData;
    }

    /**
     * Starts empty and only grows in getUseData; setUseData is the only way shown to replace it.
     */
    ArrayList<ArrayList<EvaluateHistoryDto>> useData = new ArrayList<>();

    /**
     * Null until set, and getUseData reads it without a null check.
     */
    ArrayList<EvaluateHistoryDto> evaluateHistoryDtoList;

    ArrayList<WorkerInfo.WorkInfoEvalute> sysTagsDtoList;

    public ArrayList<EvaluateHistoryDto> getEvaluateHistoryDtoList() {
        return evaluateHistoryDtoList;
    }

    public void setEvaluateHistoryDtoList(ArrayList<EvaluateHistoryDto> evaluateHistoryDtoList) {
        this.evaluateHistoryDtoList = evaluateHistoryDtoList;
    }

    public CompanyInfoDto getCompanyInfoDto() {
        return companyInfoDto;
    }

    public void setCompanyInfoDto(CompanyInfoDto companyInfoDto) {
        this.companyInfoDto = companyInfoDto;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public ArrayList<WorkerInfo.WorkInfoEvalute> getSysTagsDtoList() {
        return sysTagsDtoList;
    }

    public void setSysTagsDtoList(ArrayList<WorkerInfo.WorkInfoEvalute> sysTagsDtoList) {
        this.sysTagsDtoList = sysTagsDtoList;
    }

    /**
     * Numeric fields start at 0 and string fields at null until set.
     */
    public static class CompanyInfoDto {
        private String companyIntroduction;
        private String companyName;
        private String picturePath;
        private int score;
        private int status;
        private int commentCount;
        private List<WorkerInfo.WorkInfoEvalute> sysTagsDtoList;

        private int issuedOrdersCount;//发布的订单数量
        private int workersCount;


        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public String getCompanyIntroduction() {
            return companyIntroduction;
        }

        public void setCompanyIntroduction(String companyIntroduction) {
            this.companyIntroduction = companyIntroduction;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getPicturePath() {
            return picturePath;
        }

        public void setPicturePath(String picturePath) {
            this.picturePath = picturePath;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIssuedOrdersCount() {
            return issuedOrdersCount;
        }

        public void setIssuedOrdersCount(int issuedOrdersCount) {
            this.issuedOrdersCount = issuedOrdersCount;
        }

        public int getWorkersCount() {
            return workersCount;
        }

        public void setWorkersCount(int workersCount) {
            this.workersCount = workersCount;
        }

        public List<WorkerInfo.WorkInfoEvalute> getSysTagsDtoList() {
            return sysTagsDtoList;
        }

        public void setSysTagsDtoList(List<WorkerInfo.WorkInfoEvalute> sysTagsDtoList) {
            this.sysTagsDtoList = sysTagsDtoList;
        }

    }

    /**
     * One evaluation record; relationId is the key getUseData groups on.
     */
    public static class EvaluateHistoryDto {
        private String relationId;
        private String workmenName;
        private String pic;
        private int role;
        private int userId;
        private int id;
        private int score;
        /**
         * createTime and the two timeLimit values are longs returned exactly as stored, with no
         * unit conversion here.
         */
        private long createTime;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * An int flag read as stored, with no mapping to boolean here.
         */
        private int isComment;
        private long timeLimitEnd;
        private long timeLimitBegin;
        private String workTypeName;
        private List<String> tagNameList;

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getWorkmenName() {
            return workmenName;
        }

        public void setWorkmenName(String workmenName) {
            this.workmenName = workmenName;
        }

        public int getIsComment() {
            return isComment;
        }

        public void setIsComment(int isComment) {
            this.isComment = isComment;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public long getTimeLimitBegin() {
            return timeLimitBegin;
        }

        public void setTimeLimitBegin(long timeLimitBegin) {
            this.timeLimitBegin = timeLimitBegin;
        }

        public long getTimeLimitEnd() {
            return timeLimitEnd;
        }

        public void setTimeLimitEnd(long timeLimitEnd) {
            this.timeLimitEnd = timeLimitEnd;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getWorkTypeName() {
            // Swaps a null or empty name for a fixed default label, so this getter never returns
            // null, while the setter still stores whatever it is given.
            return TextUtils.isEmpty(workTypeName) ? "零工" : workTypeName;
        }

        public void setWorkTypeName(String workTypeName) {
            this.workTypeName = workTypeName;
        }

        public List<String> getTagNameList() {
            return tagNameList;
        }

        public void setTagNameList(List<String> tagNameList) {
            this.tagNameList = tagNameList;
        }
    }
}
